package f4;

/** The window's size class: its width class, then its height class. */
public enum e_2 {
    COMPACT_COMPACT, COMPACT_MEDIUM, COMPACT_EXPANDED,
    MEDIUM_COMPACT, MEDIUM_MEDIUM, MEDIUM_EXPANDED,
    EXPANDED_COMPACT, EXPANDED_MEDIUM, EXPANDED_EXPANDED
}
