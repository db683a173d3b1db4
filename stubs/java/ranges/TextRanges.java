// Stand-in for Compose UI's TextRange helpers (companion = the Companion's marker) under the name ranges.TextRanges.
package ranges;

public final class TextRanges extends textlayout.TextRanges {
    public static final int companion = 0;
}
