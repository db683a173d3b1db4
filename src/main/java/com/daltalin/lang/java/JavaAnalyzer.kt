package com.daltalin.lang.java

import app.analyzer.AnalyzerStartCoroutine
import com.daltalin.lang.LanguageSupport
import com.daltalin.lang.common.runJob

/** The code analysis of a Java file: attached to its text while enabled, removed when turned off. */
object JavaAnalyzer {
  suspend fun analyze(enabled: Boolean, item: LanguageSupport) {
    runJob(AnalyzerStartCoroutine(enabled, item, null))
  }
}
