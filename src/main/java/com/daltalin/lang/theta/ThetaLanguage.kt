package com.daltalin.lang.theta

import com.daltalin.lang.common.GrammarLanguage

/** C++. */
object ThetaLanguage : GrammarLanguage(
  "com.daltalin.lang.cpp.pref.", "source.cpp", listOf("cc", "cpp", "cxx", "c++", "hpp", "hh", "hxx", "h++", "C", "H"), 4,
  listOf("{", "}", "(", ")", ";", ":", "*", "&", "#", "<", ">", "\"")
)
