package com.daltalin.lang.brainfuck

import com.daltalin.lang.common.GrammarLanguage

/** Brainfuck: its eight commands are its key row. */
object BrainfuckLanguage : GrammarLanguage(
  "com.daltalin.lang.brainfuck.pref.", "source.bf", listOf("b", "bf"), 4,
  listOf("+", "-", "<", ">", "[", "]", ".", ",")
)
