// Stand-in for Compose UI's AnnotatedString: the text with its style ranges.
package androidx.compose.ui.text;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class AnnotatedString implements richtext.RichText {
    public final String text;
    public final List<Range> spanStyles;

    public AnnotatedString(String text, List<Range> spanStyles) {
        this.text = text;
        this.spanStyles = List.copyOf(spanStyles);
    }

    public String getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    public record Range(SpanStyle item, int start, int end) {
    }

    public static class Builder {
        private final StringBuilder text = new StringBuilder();
        private final List<Object[]> styles = new ArrayList<>();
        private final Deque<Object[]> open = new ArrayDeque<>();

        public void append(String s) {
            text.append(s);
        }

        public int pushStyle(SpanStyle style) {
            Object[] entry = {style, text.length(), -1};
            styles.add(entry);
            open.push(entry);
            return open.size() - 1;
        }

        /** Closes the styles pushed since the one at the given index, that one included. */
        public void pop(int index) {
            // Compose requires the index to be below the number of open styles and throws
            // otherwise. Here an index that is too large closes nothing.
            while (open.size() > index) {
                open.pop()[2] = text.length();
            }
        }

        public AnnotatedString toAnnotatedString() {
            List<Range> ranges = new ArrayList<>();
            for (Object[] s : styles) {
                int end = (int) s[2];
                ranges.add(new Range((SpanStyle) s[0], (int) s[1], end < 0 ? text.length() : end));
            }
            return new AnnotatedString(text.toString(), ranges);
        }
    }
}
