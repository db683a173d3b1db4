package app.ui2;

import com.daltalin.ide.R;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The browser's group (DEFAULT), and the back behaviour of windows that return to the window
 * shown before them (NEUTRAL).
 */
public final class WindowState extends WindowGroup {
    public static final WindowState DEFAULT = new WindowState();
    public static final WindowAction NEUTRAL = WindowAction.NEUTRAL;
    private static final GroupInfo INFO = new GroupInfo(ImageVector.placeholder("Filled.Public"), ImageVector.placeholder("Outlined.Public"));

    private WindowState() {
        super(GroupDefaults.INSTANCE);
    }

    @Override
    public GroupInfo info() {
        return INFO;
    }

    @Override
    public int titleRes() {
        return R.string.title_browser;
    }

    @Override
    public String className() {
        return "com.daltalin.browser.BrowserGroup";
    }

    @Override
    public int getOrder() {
        return 8;
    }
}
