package com.daltalin.lang.eta

import com.daltalin.lang.common.GrammarLanguage

/** C. */
object EtaLanguage : GrammarLanguage(
  "com.daltalin.lang.c.pref.", "source.c", listOf("c", "h"), 4,
  listOf("{", "}", "(", ")", ";", "*", "&", "#", "<", ">", "\"", "=")
)
