package matching;

/**
 * A match that moves through its text: each find() goes to the next match inside region(from, to),
 * and \G matches at gpos.
 */
public interface Matcher extends MatchResult, AutoCloseable {
    boolean find();

    boolean find(int start);

    void region(int from, int to);

    void gpos(int value);

    @Override
    void close();
}
