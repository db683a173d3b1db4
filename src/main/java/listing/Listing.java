package listing;

import g0.q_2;

import java.util.List;

/**
 * The entries of a listed folder, in the order they are shown.
 */
public final class Listing {
    public final q_2<Object> entries = new q_2<>();

    public Listing(List<?> entries) {
        this.entries.addAll(entries);
    }
}
