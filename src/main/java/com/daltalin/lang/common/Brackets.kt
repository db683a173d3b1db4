package com.daltalin.lang.common

import com.daltalin.lang.feature.BracketHighlighter
import com.daltalin.lang.feature.BracketPair

object Brackets {
  /** Round, curly and square brackets, and single and double quotes. */
  val DEFAULT: BracketHighlighter = app.editor.ui.BracketPairs.pairs

  /** The angle brackets of markup tags. */
  val TAGS = BracketHighlighter(BracketPair('<', '>'))
}
