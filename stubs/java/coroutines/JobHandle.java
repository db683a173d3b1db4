// Stand-in for kotlinx.coroutines.CompletableJob (what Job() returns) under its decompiled name.
package coroutines;

public class JobHandle extends kotlinx.coroutines.JobImpl {
    public JobHandle() {
        super(null);
    }
}
