package com.daltalin.lang.omicron

import com.daltalin.lang.common.GrammarLanguage

/** JavaScript. */
object OmicronLanguage : GrammarLanguage(
  "com.daltalin.lang.javascript.pref.", "source.js", listOf("js", "cjs", "mjs"), 4,
  listOf("{", "}", "(", ")", "[", "]", ";", ".", "=", "\"", "'", "`")
)
