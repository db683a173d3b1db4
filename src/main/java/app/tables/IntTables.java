package app.tables;

/**
 * The int table that the documentation link builder reads.
 */
public final class IntTables {
    public static final int[] VALUES = new int[0];

    private IntTables() {
    }
}
