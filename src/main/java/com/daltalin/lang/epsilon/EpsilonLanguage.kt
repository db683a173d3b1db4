package com.daltalin.lang.epsilon

import com.daltalin.lang.common.GrammarLanguage

/** Shell scripts. */
object EpsilonLanguage : GrammarLanguage(
  "com.daltalin.lang.shellscript.pref.", "source.shell", listOf("sh"), 2,
  listOf("$", "{", "}", "(", ")", "[", "]", "|", "&", ";", "\"", ">")
)
