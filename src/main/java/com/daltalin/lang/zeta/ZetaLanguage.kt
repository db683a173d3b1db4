/*
 * XML's grammar language: preference prefix, grammar scope, file type, indent of four and key-row
 * symbols.
 */
package com.daltalin.lang.zeta

import com.daltalin.lang.common.Brackets
import com.daltalin.lang.common.GrammarLanguage

/** XML. */
object ZetaLanguage : GrammarLanguage(
  "com.daltalin.xml.pref.", "text.xml", listOf("xml"), 4,
  listOf("<", ">", "/", "=", "\"", "!", "?", ":", "-", "&", ";", "#")
) {
  /**
   * When a setup's features include these tag brackets, typed tags close themselves instead of
   * getting bracket pairing.
   */
  val brackets = Brackets.TAGS
}
