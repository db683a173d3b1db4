package app.marker;

/**
 * Whether a region's end is tried before (END_FIRST) or after (END_LAST) its inner patterns.
 */
public enum Rigidity {
    END_FIRST, END_LAST
}
