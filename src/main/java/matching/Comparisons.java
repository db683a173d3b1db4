package matching;

/**
 * Orders matches by where they start, then by where they end.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(MatchResult a, MatchResult b) {
        int byStart = Integer.compare(a.start(0), b.start(0));
        return byStart != 0 ? byStart : Integer.compare(a.end(0), b.end(0));
    }
}
