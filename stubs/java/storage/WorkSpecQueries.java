// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl under a decompiled name.
package storage;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }
}
