package com.daltalin.edit

import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.span.TextWatcher

/**
 * Tells the text's EditSession of each change. The session is looked up at each change, so the
 * watcher may be added before the session is attached.
 */
class ChangeWatcher : TextWatcher {
  override fun beforeTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
  }

  override fun onTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
  }

  override fun afterTextChanged(text: Editable) {
    text.findSpan(text.length, EditSession::class.java)?.onChanged()
  }
}
