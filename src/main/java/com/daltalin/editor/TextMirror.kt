package com.daltalin.editor

import app.editor.tasks.SpannableText
import app.text.tree.LayoutListener
import app.text.tree.TextSpan
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.span.TextWatcher

/**
 * Keeps the text of the language items (outline, imports, analysis) and the editor's text the same:
 * an edit of either is copied into the other. Set on the editor's text too, where its text field finds the
 * language text that typing goes into.
 */
class TextMirror(val editable: Editable, val source: SpannableText) : TextSpan(), TextWatcher, LayoutListener {
  /** True while an edit of one text is being copied into the other. */
  var copying = false
    private set
  private var oldEnd = 0

  override fun beforeTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
    oldEnd = end
  }

  override fun onTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) =
    copy { source.replace(start, oldEnd, editable.buffer.substring(start, end)) }

  override fun afterTextChanged(text: Editable) {}

  override fun onEditEnd(text: SpannableText, start: Int, before: Int, count: Int) =
    copy { editable.replace(start, start + before, source.subSequence(start, start + count)) }

  private fun copy(edit: () -> Unit) {
    if (!copying) {
      copying = true
      try { edit() } finally { copying = false }
    }
  }
}
