package unnamed;

import java.util.HashMap;

/**
 * Values that spans keep per text, by key.
 */
public final class SpanState extends HashMap<String, Object> {
}
