package com.daltalin.lang.common

import com.daltalin.lang.feature.BracketHighlighter
import com.daltalin.lang.feature.BracketPair

object Brackets {
  /** Round, square and curly brackets. */
  val DEFAULT = BracketHighlighter(BracketPair('(', ')'), BracketPair('[', ']'), BracketPair('{', '}'))

  /** The angle brackets of markup tags. */
  val TAGS = BracketHighlighter(BracketPair('<', '>'))
}
