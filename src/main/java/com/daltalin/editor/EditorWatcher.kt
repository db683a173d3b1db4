package com.daltalin.editor

import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.span.TextWatcher

/**
 * Puts the cursor after the new text of each edit. Undo and redo set their own selection.
 */
object EditorWatcher : TextWatcher {
  override fun beforeTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
  }

  override fun onTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
    if (text is Editable && semantics and Editable.CHANGE_HISTORY == 0) {
      text.setSelection(end, end)
    }
  }

  override fun afterTextChanged(text: Editable) {
  }
}
