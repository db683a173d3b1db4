package com.daltalin.lang.beta

import com.daltalin.lang.common.GrammarLanguage

/** Lua. */
object BetaLanguage : GrammarLanguage(
  "com.daltalin.lang.lua.pref.", "source.lua", listOf("lua", "luau"), 2,
  listOf("(", ")", "{", "}", "[", "]", "=", "\"", ".", ":", "#", "~")
)
