package com.daltalin.lang.kappa

import com.daltalin.lang.common.GrammarLanguage
import com.daltalin.lang.feature.CompletionProvider
import css.CssTriggerRegistry

/** CSS, with completion of selectors, properties, values and at-rules from the CSS index. */
object KappaLanguage : GrammarLanguage(
  "com.daltalin.lang.css.pref.", "source.css", listOf("css"), 2,
  listOf("{", "}", ":", ";", ".", "#", "(", ")", "-", "%", ",", "\"")
) {
  val completion: CompletionProvider = CssTriggerRegistry.triggers
}
