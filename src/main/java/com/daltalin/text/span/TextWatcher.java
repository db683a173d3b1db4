/*
 * Callbacks around text edits: before and on a change with the range and flags, and after the
 * change with the Editable.
 */
package com.daltalin.text.span;

import com.daltalin.text.Editable;
import com.daltalin.text.Spannable;

public interface TextWatcher extends NoCopySpan {
    void afterTextChanged(Editable text);
    void beforeTextChanged(Spannable text,  int start, int end, int semantics);
    void onTextChanged(Spannable text, int start, int end, int semantics);
}
