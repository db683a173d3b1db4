package com.daltalin.lang.delta

import com.daltalin.lang.common.GrammarLanguage

/** Python. */
object DeltaLanguage : GrammarLanguage(
  "com.daltalin.lang.python.pref.", "source.python", listOf("py"), 4,
  listOf(":", "(", ")", "[", "]", "{", "}", "=", "\"", "#", "_", ".")
)
