// Stand-in for androidx.work's WorkSpec under its decompiled name: the work whose constraints are tracked, by id.
package tracking;

public final class ParseTask {
    public final String id;

    public ParseTask(String id) {
        this.id = id;
    }
}
