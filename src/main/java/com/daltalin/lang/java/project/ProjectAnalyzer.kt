package com.daltalin.lang.java.project

import com.daltalin.lang.LanguageSupport
import com.daltalin.lang.java.JavaAnalyzer

/** The code analysis of a single Java file, the same analyzer as for a file in a project. */
object ProjectAnalyzer {
  suspend fun analyze(enabled: Boolean, item: LanguageSupport) = JavaAnalyzer.analyze(enabled, item)
}
