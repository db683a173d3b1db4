package com.daltalin.lang.mu

import com.daltalin.lang.common.GrammarLanguage

/** Dart. */
object MuLanguage : GrammarLanguage(
  "com.daltalin.lang.dart.pref.", "source.dart", listOf("dart"), 2,
  listOf("{", "}", "(", ")", ";", ".", "<", ">", "=", "\"", "$", "?")
)
