package app.files;

import app.marker.SpanPredicateMapper;
import key.Keyer;
import request.Options;
import runtime.Equality;

/**
 * Keyer that turns data into a string key.
 */
public final class KeyMapper implements Keyer {
    // Function that computes the key.
    public final SpanPredicateMapper mapFunction;

    // Constructor that initializes the map function.
    public KeyMapper(SpanPredicateMapper mapFunction) {
        this.mapFunction = mapFunction;
    }

    // Function used to map data to a string key.
    @Override
    public String key(Object data, Options options) {
        // Null data is rejected before mapping. The mapper must return a String or null.
        Equality.checkParameter("data", data);
        return (String) mapFunction.invoke(data);
    }
}
