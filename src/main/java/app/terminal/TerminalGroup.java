/*
 * Registers the terminal as a window group: one shared INSTANCE built with GroupDefaults, a fixed
 * info object, a title resource, a class name and order 5. Opening the group creates a terminal
 * window only when the window manager has none.
 */
package app.terminal;

import com.daltalin.ide.R;

import Equalities.Equality;

import app.spans.SpanUtils;
import app.ui2.GroupDefaults;
import app.ui2.GroupInfo;
import app.ui2.GroupInit;
import app.ui2.WindowGroup;

import com.daltalin.core.CoreContext;
import com.daltalin.terminal.TerminalWindow;

public final class TerminalGroup extends WindowGroup {

    public static final TerminalGroup INSTANCE = new TerminalGroup(GroupDefaults.INSTANCE);
    /**
     * Built once and returned by every info() call.
     */
    public static final GroupInfo DEFAULT_INFO = new GroupInfo(SpanUtils.defaultText(), SpanUtils.defaultText());

    public TerminalGroup(GroupInit init) {
        super(init);
    }

    @Override
    public GroupInfo info() {
        return DEFAULT_INFO;
    }

    @Override
    public int titleRes() {
        return R.string.color_scheme_settings;
    }

    @Override
    public String className() {
        return "com.daltalin.terminal.TerminalGroup";
    }

    @Override
    public void open(CoreContext coreContext) {
        Equality.checkParam("context", coreContext);
        // With at least one TerminalWindow already open this does nothing, so repeated opens never
        // stack windows.
        if (coreContext.getWindowManager().findWindows(TerminalWindow.class).isEmpty()) {
            TerminalWindow termWindow = new TerminalWindow(coreContext);
            termWindow.attach(true);
        }
    }

    @Override
    public int getOrder() {
        return 5;
    }
}
