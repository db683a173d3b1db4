/*
 * Tests SpanEngine over an Editable: where spans move when the text changes, and which ranges and
 * flags setSpan refuses. The text is edited first, and then adjustSpansForChange is given the
 * change as start, inserted count and deleted count. The engine is told about each change through
 * that call.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.daltalin.text.Editable;
import com.daltalin.text.SpanEngine;
import com.daltalin.text.span.Span;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The span rules the editor's text rests on: where a span goes on an edit, and which placements are refused. */
@RunWith(RobolectricTestRunner.class)
public class SpanEngineTest {
    private static final int EXCLUSIVE_EXCLUSIVE = 3;

    @Test
    public void anInsertBeforeASpanMovesItAndADeletionOverItsEndShrinksIt() {
        Editable text = new Editable("hello world");
        SpanEngine engine = new SpanEngine(text);
        Span word = new Span() { };
        // word covers world, from 6 to 11.
        engine.setSpan(word, 6, 11, EXCLUSIVE_EXCLUSIVE);
        text.insert(0, "oh ");
        engine.adjustSpansForChange(0, 3, 0);
        // Inserting three characters at 0 shifts both ends by three: 6 + 3 = 9 and 11 + 3 = 14.
        assertEquals(9, engine.getSpanStart(word));
        assertEquals(14, engine.getSpanEnd(word));
        text.delete(11, 14);
        // In oh hello world, deleting 11 to 14 removes rld from the span's tail. The end fell
        // inside the deleted range and moves to its start, 11, so the span keeps wo from 9 to 11.
        engine.adjustSpansForChange(11, 0, 3);
        assertEquals(9, engine.getSpanStart(word));
        assertEquals(11, engine.getSpanEnd(word));
    }

    @Test
    public void placementsThatBreakTheFlagRulesAreRefused() {
        SpanEngine engine = new SpanEngine(new Editable("hello world"));
        Span span = new Span() { };
        engine.setSpan(span, 0, 5, EXCLUSIVE_EXCLUSIVE);
        // An empty exclusive-exclusive range takes the span off instead of being ignored.
        engine.setSpan(span, 2, 2, EXCLUSIVE_EXCLUSIVE);
        assertFalse(engine.containsSpan(span));
        // SPAN_EMPTY on the non-empty range 0 to 5 is refused, and the span stays off.
        engine.setSpan(span, 0, 5, SpanEngine.SPAN_EMPTY);
        assertFalse(engine.containsSpan(span));
        // The same flag on the empty range 3 to 3 is accepted.
        engine.setSpan(span, 3, 3, SpanEngine.SPAN_EMPTY);
        assertTrue(engine.containsSpan(span));
        // Adding SPAN_MERGE to 0x40 gives flags that setSpan rejects with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> engine.setSpan(new Span() { }, 0, 1, 0x40 | SpanEngine.SPAN_MERGE));
        // End 12 is past the length of hello world, which is 11, so the range is out of bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> engine.setSpan(new Span() { }, 0, 12, EXCLUSIVE_EXCLUSIVE));
    }
}
