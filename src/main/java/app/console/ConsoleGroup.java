/*
 * Describes the console entry among the item groups: its order 4, a play-arrow icon for both
 * descriptor slots, its title resource and a class name string; selecting it opens a console
 * window if none is open.
 */
package app.console;

import Equalities.Equality;

import groups.ConsoleDefaults;
import groups.GroupParams;
import groups.ItemDescriptor;
import groups.ItemGroup;

import app.editor.ui3.EditorUiUtils;

import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.CoreContext;

public final class ConsoleGroup extends ItemGroup {
    public static final ConsoleGroup INSTANCE = new ConsoleGroup(ConsoleDefaults.defaultParams);
    public static final ItemDescriptor descriptor = new ItemDescriptor(EditorUiUtils.createPlayArrowIcon(), EditorUiUtils.createPlayArrowIcon());

    public ConsoleGroup(GroupParams groupParams) {
        super(groupParams);
    }

    @Override
    public final int getOrder() {
        return 4;
    }

    @Override
    public final ItemDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final int titleResId() {
        return 2131886723;
    }

    @Override
    public final String className() {
        return "com.daltalin.console.ConsoleGroup";
    }

    @Override
    public final void open(CoreContext context) {
        Equality.checkParameter("context", context);
        // A new window is opened and attached only when windowsOf finds no ConsoleWindow;
        // otherwise open does nothing.
        if (context.getWindowManager().windowsOf(ConsoleWindow.class).isEmpty()) {
            new ConsoleWindow(context).attach(true);
        }
    }
}
