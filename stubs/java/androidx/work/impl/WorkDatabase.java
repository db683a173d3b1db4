// Stand-in for androidx.work.impl.WorkDatabase (a Room database in an AAR) over a plain SQLiteDatabase.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import sql.SqlQuery;
import storage.WorkSpecQueries;

public class WorkDatabase {
    private final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public WorkSpecQueries workSpecDao() {
        return new WorkSpecQueries(this);
    }

    /**
     * Checks nothing in this stub; Room's version throws IllegalStateException when called from a
     * context inherited from a suspending transaction.
     */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SqlQuery query, CancellationSignal signal) {
        return db.rawQuery(query.sql, query.args.length == 0 ? null : query.args, signal);
    }
}
