/*
 * Reacts to a single typed '>' by deciding whether a closing tag should follow it. It finds the
 * tag that this '>' ends and ignores closing tags and names matched by VOID_TAGS_PATTERN. It then
 * counts opening and closing tags of that name in the text. Only a nonzero count leads to a
 * TextEditTask scheduled just past the '>'; the other listener callbacks do nothing.
 */
package app.htmleditor;

import app.editor.TagScanner;
import app.editor.actions.TextEditTask;
import app.editor.tasks.SpannableText;
import app.text.spans.SpanUtils;
import app.text.tree.FileEntry;
import app.text.tree.LayoutListener;
import app.text.tree.SpanMarkerType;
import app.text.tree.TextSpan;

public final class AutoCloseTagInserter extends TextSpan implements LayoutListener, FileEntry, SpanMarkerType {
    public static final AutoCloseTagInserter INSTANCE = new AutoCloseTagInserter();

    @Override
    public final int order() {
        return 7;
    }

    @Override
    public final void onTextChanged(SpannableText spannableText, int i, int i2, int i3) {
        // Only a change with i2 == 0 and i3 == 1 whose character at i is '>' counts, and only
        // while auto-edit is enabled for this text.
        if (i2 == 0 && i3 == 1 && spannableText.store.charAt(i) == '>' && SpanUtils.isAutoEditEnabled(spannableText)) {
            int tagStart = TagScanner.findTagStart(i, spannableText);
            if (tagStart != -1) {
                Character afterOpen = K7.m_2.z0(tagStart + 1, spannableText);
                // A '/' right after '<' marks a closing tag, which never gets a partner.
                if (afterOpen != null && afterOpen.charValue() == '/') {
                    return;
                }
                String tagName = TagScanner.tagNameAt(tagStart, spannableText);
                C7.l_2.c(tagName);
                if (HtmlPatterns.VOID_TAGS_PATTERN.c(tagName)) {
                    tagName = null;
                }
                if (tagName == null) {
                    return;
                }
                int length = spannableText.store.length();
                // Count tags with this name that are opened but not closed
                int openCount = 0;
                // The scan runs from 0 up to i, then keeps going past i only while the count is
                // nonzero, so a later closing tag can cancel the one just typed. For example, one
                // counted opening before i and one counted closing after it bring the count back
                // to 0, the loop stops there and nothing is inserted.
                for (int index = 0; index < length && (i > index || openCount != 0); index++) {
                    if (spannableText.store.charAt(index) == '<') {
                        int nameStart = index + 1;
                        Character next = K7.m_2.z0(nameStart, spannableText);
                        boolean opening;
                        if (next == null || next.charValue() != '/') {
                            opening = true;
                        } else {
                            nameStart = index + 2;
                            opening = false;
                        }
                        if (K7.t_2.l0(nameStart, tagName.length(), spannableText, tagName)) {
                            if (opening) {
                                openCount++;
                            } else if (--openCount < 0) {
                                openCount = 0;
                            }
                        }
                    }
                }
                if (openCount == 0) {
                    return;
                }
                SpanUtils.scheduleAt(spannableText, i + 1, new TextEditTask(spannableText, tagName, 1));
            }
        }
    }

    @Override
    public final void onAttached(SpannableText spannableText) {
    }

    @Override
    public final void onTextChanging(SpannableText spannableText, int i, int i2, int i3) {
    }
}
