package com.daltalin.lang.iota

import com.daltalin.lang.common.GrammarLanguage

/** C#. */
object IotaLanguage : GrammarLanguage(
  "com.daltalin.lang.c#.pref.", "source.cs", listOf("cs", "csx"), 4,
  listOf("{", "}", "(", ")", ";", ".", "<", ">", "=", "\"", "[", "]")
)
