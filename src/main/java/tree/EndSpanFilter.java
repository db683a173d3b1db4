package tree;

import app.editor.tasks.SpanInfo;
import app.editor.tasks.SpannableEditor;
import kotlin.jvm.functions.Function1;

/**
 * Picks the spans that go on at a caret at the end of the text. After a line break ('\n') only
 * spans set at the caret itself do; after a line separator ('\u000b', same paragraph) or in an
 * empty text, the spans that reach the end do too.
 */
public final class EndSpanFilter implements Function1<Object, Boolean> {
    public final boolean endsWithLineBreak;
    public final boolean endsWithLineSeparator;
    public final SpannableEditor text;

    public EndSpanFilter(boolean endsWithLineBreak, boolean endsWithLineSeparator, SpannableEditor text) {
        this.endsWithLineBreak = endsWithLineBreak;
        this.endsWithLineSeparator = endsWithLineSeparator;
        this.text = text;
    }

    @Override
    public Boolean invoke(Object record) {
        SpanInfo info = (SpanInfo) record;
        return info.start == text.length() || !endsWithLineBreak || endsWithLineSeparator;
    }
}
