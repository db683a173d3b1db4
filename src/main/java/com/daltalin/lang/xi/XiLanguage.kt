package com.daltalin.lang.xi

import com.daltalin.lang.common.GrammarLanguage

/** Java. */
object XiLanguage : GrammarLanguage(
  "com.daltalin.lang.java.pref.", "source.java", listOf("java"), 4,
  listOf("{", "}", "(", ")", ";", ".", "<", ">", "=", "\"", "[", "]")
)
