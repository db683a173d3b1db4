package com.daltalin.lang.nu

import com.daltalin.lang.common.GrammarLanguage

/** Groovy. */
object NuLanguage : GrammarLanguage(
  "com.daltalin.lang.groovy.pref.", "source.groovy", listOf("groovy", "gradle", "gy", "gsh", "gvy"), 4,
  listOf("{", "}", "(", ")", "[", "]", ".", ":", "=", "\"", "$", ";")
)
