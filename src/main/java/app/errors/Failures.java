package app.errors;

import java.util.Iterator;

/** Errors the code raises for a state it does not expect. */
public final class Failures {
    private Failures() {
    }

    /** The error for an element that should not be there: the iterator's next one. */
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
