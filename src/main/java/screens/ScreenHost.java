package screens;

import com.daltalin.core.CoreContext;

/**
 * A screen shown for the core: activity is the core it opens things through.
 */
public abstract class ScreenHost {
    public final CoreContext activity;

    protected ScreenHost(CoreContext activity) {
        this.activity = activity;
    }
}
