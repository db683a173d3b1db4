package com.daltalin.lang.alpha

import com.daltalin.lang.common.GrammarLanguage

/** Kotlin. */
object AlphaLanguage : GrammarLanguage(
  "com.daltalin.lang.kotlin.pref.", "source.kotlin", listOf("kt", "kts"), 4,
  listOf("{", "}", "(", ")", "<", ">", ":", "=", "\"", "$", "?", "!")
)
