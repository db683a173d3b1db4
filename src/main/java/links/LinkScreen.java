package links;

import com.daltalin.core.CoreContext;

import screens.ScreenHost;

/**
 * A screen whose links open in the built-in browser (TaskAction 6).
 */
public class LinkScreen extends ScreenHost {
    public LinkScreen(CoreContext activity) {
        super(activity);
    }
}
