package com.daltalin.lang.html

import android.net.Uri
import app.editor.tasks.SpannableText
import app.htmleditor.AttributeRules
import app.htmleditor.HtmlLoadJob
import com.daltalin.lang.LanguageSupport
import com.daltalin.lang.common.Brackets
import com.daltalin.lang.common.GrammarLanguage
import com.daltalin.lang.common.runJob
import com.daltalin.lang.feature.CompletionProvider

/** HTML, with tag brackets, completion of elements and attributes, and a preview in the browser. */
object HtmlLanguage : GrammarLanguage(
  "com.daltalin.lang.html.pref.", "text.html.basic", listOf("html", "htm"), 2,
  listOf("<", ">", "/", "=", "\"", "!", "-", "&", ";", "#", "{", "}")
) {
  val brackets = Brackets.TAGS

  val completion: CompletionProvider = AttributeRules.RULES

  /** Shows the text in a browser window, the one already showing this uri if there is one. */
  suspend fun preview(text: SpannableText, item: LanguageSupport, uri: Uri) {
    runJob(HtmlLoadJob(text, item, uri, null))
  }
}
