package com.daltalin.lang.gamma

import com.daltalin.lang.common.GrammarLanguage

/** PHP. */
object GammaLanguage : GrammarLanguage(
  "com.daltalin.lang.php.pref.", "source.php", listOf("php"), 4,
  listOf("$", "{", "}", "(", ")", ";", "=", "-", ">", "\"", "<", "?")
)
