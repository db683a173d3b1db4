// Stand-in for androidx.room.RoomSQLiteQuery under a decompiled name: SQL text with its arguments.
package sql;

public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void release() {
    }
}
