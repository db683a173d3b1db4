package com.daltalin.lang.java.project

import app.analyzer.TodoAnalyzer
import com.daltalin.lang.LanguageSupport
import com.daltalin.lang.java.JavaAnalyzer
import utils.UriUtils

/**
 * The code analysis of a single Java file outside any project: the project analysis (ecj's errors, then the
 * TODO marks) run on the file alone, with its folder in the project's place. Attached to its text while enabled.
 */
object ProjectAnalyzer {
  suspend fun analyze(enabled: Boolean, item: LanguageSupport) {
    if (!enabled) return JavaAnalyzer.analyze(false, item) // removes the analyzer from the text
    val file = UriUtils.toFile(item.uri)
    item.text.addSpan(TodoAnalyzer(item.context, file.parentFile, file), 0)
  }
}
