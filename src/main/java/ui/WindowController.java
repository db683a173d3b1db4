package ui;

import com.daltalin.core.CoreContext;

/**
 * CoreContext.windowManager: the window manager under the name the core holds it by.
 */
public final class WindowController extends manager.WindowManager {
    public WindowController(CoreContext context) {
        super(context);
    }
}
