// Stand-in for androidx.concurrent.futures.DirectExecutor under a decompiled name: runs tasks in place.
package executors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
