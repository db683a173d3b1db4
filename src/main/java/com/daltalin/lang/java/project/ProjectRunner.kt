package com.daltalin.lang.java.project

import android.net.Uri
import app.analyzer.RunCodeJob
import com.daltalin.lang.LanguageSupport
import com.daltalin.lang.common.runJob

/** Compiles and runs the edited Java file in the console. */
object ProjectRunner {
  suspend fun run(text: CharSequence, item: LanguageSupport, uri: Uri) {
    runJob(RunCodeJob(item, null))
  }
}
