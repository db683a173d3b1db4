package app.state;

import com.daltalin.core.AppHost;
import com.daltalin.core.SystemState;

/** What the start gives the activity once it is done. */
public final class Result {
    public final AppHost host;
    public final SystemState state;

    public Result(AppHost host, SystemState state) {
        this.host = host;
        this.state = state;
    }
}
