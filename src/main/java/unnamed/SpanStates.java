package unnamed;

import com.daltalin.text.Spannable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The SpanState of each text, made on first use and dropped with the text.
 */
public final class SpanStates {
    private static final Map<Spannable, SpanState> states = new WeakHashMap<>();

    private SpanStates() {
    }

    public static synchronized SpanState of(Spannable text) {
        return states.computeIfAbsent(text, t -> new SpanState());
    }
}
