package app.spans;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.editor.tasks.SpanRange;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.textselection.Selection;
import dialogs.SharedUi;
import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.menu.LayoutScope;
import app.marker.Parent;
import app.marker.PriorityRunner;
import app.marker.SpanRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers of several parts kept under one name.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The terminal group's icon (Icons.Filled.Terminal). */
    public static ImageVector defaultText() {
        return Icons.get("Filled.Terminal");
    }

    /** The Brainfuck console's error icon (Icons.Filled.Warning). */
    public static ImageVector warningIcon() {
        return Icons.get("Filled.Warning");
    }

    /** Runs block on the text as one edit and returns what it returns. */
    public static Object runWithText(SpannableEditor text, Function1<? super SpannableEditor, ?> block) {
        return text.transform(block);
    }

    /** Text inserted at a span's start joins it unless the start is a point (flags 0x20, see SpanBuffer). */
    public static boolean includesStart(int flags) {
        return (flags & 0x30) != 0x20;
    }

    /** Text inserted at a span's end joins it when the end is a point (flags 0x02). */
    public static boolean includesEnd(int start, int end, int flags, CharSequence text) {
        return (flags & 0x03) == 0x02;
    }

    public static boolean includesSpanStart(SpanRange span) {
        return includesStart(span.getFlags());
    }

    public static boolean includesSpanEnd(SpanRange span) {
        return includesEnd(span.getStart(), span.getEnd(), span.getFlags(), span.getNode());
    }

    /** An empty span takes in text inserted at it when both of its ends do. */
    public static boolean includesEmptySpan(SpanRange span) {
        return includesSpanStart(span) && includesSpanEnd(span);
    }

    /** True when the span lies within [start, end]. */
    public static boolean containsSpan(SpanRange span, int start, int end, int flags) {
        return start <= span.getStart() && span.getEnd() <= end;
    }

    /** A start that is a mark stays where it is when text is inserted at it. */
    public static boolean isStartFixed(int flags) {
        return includesStart(flags);
    }

    /** An end that is a mark stays where it is when text is inserted at it. */
    public static boolean isEndFixed(int start, int end, int flags, SpannableEditor text) {
        return !includesEnd(start, end, flags, text);
    }

    /** Tokenizes a range of lines in the collector's scope (see SpanLoadingKt.launchLoadRange). */
    public static void loadRange(V7.h_2 collector, String text, Parent state, int startLine, int endLine, int limit,
            SpanRegistry loader, PriorityRunner runner) {
        SpanLoadingKt.launchLoadRange(collector, text, state, startLine, endLine, limit, loader, runner);
    }

    /** Whether the text can still be edited (its characters are held). */
    public static boolean isTextAvailable(SpannableText text) {
        return text.store.content != null;
    }

    /** Runs action on [start, end) of the text (see SharedUi.applySpans). */
    public static void applyToRange(CharSequence text, int start, int end, int flags, Function2 action) {
        SharedUi.applySpans(text, start, end, flags, action);
    }

    /** Once the current edit is done, runs action with offset for each caret that sits at offset. */
    public static void forEachMarkerAt(SpannableEditor text, int offset, Function1 action) {
        Iterator<?> carets = text.spans(Selection.class).iterator();
        while (carets.hasNext()) {
            Selection caret = (Selection) carets.next();
            if (!caret.isRanged() && caret.caret() == offset) {
                text.addCallback(() -> {
                    action.invoke(offset);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /** A section's entry in the menu column: its icon and title, running onClick when tapped. */
    public static void ShowSection(LayoutScope scope, String title, Object icon, Modifier modifier, int maxLines,
            boolean selected, Object onClick, Composer composer, int changed, int defaults) {
        Function2<Composer, Integer, Unit> text = (c, ch) -> {
            S.U1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        S.o_2.b(text, onClick, modifier, icon, null, true, null, null, null, composer, 0, 0);
    }
}
