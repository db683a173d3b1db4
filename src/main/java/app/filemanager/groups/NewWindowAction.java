/*
 * A no-argument action on a FileWindow: $suffix 0 opens another file window, and any other value
 * closes $window.
 */
package app.filemanager.groups;

import com.daltalin.core.CoreContext;
import com.daltalin.filemanager.FileWindow;

public final class NewWindowAction implements B7.a_2 {
    public final FileWindow $window;
    public final int $suffix;

    public NewWindowAction(FileWindow fileWindow, int i) {
        this.$suffix = i;
        this.$window = fileWindow;
    }

    @Override
    public final Object c() {
        switch (this.$suffix) {
            case 0:
                {
                    FileWindow fileWindow = this.$window;
                    int size = fileWindow.context.getWindowManager().getWindows(FileWindow.class).size();
                    CoreContext coreContext = fileWindow.context;
                    // A non-premium context gets at most two file windows here: with 1 open a
                    // second attaches, and with 2 or more openSubscription is called instead. A
                    // premium context always attaches a new window.
                    if (size >= 2 && !coreContext.isPremium()) {
                        coreContext.openSubscription();
                    } else {
                        new FileWindow(coreContext).attach(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                this.$window.close();
                return kotlin.Unit.INSTANCE;
        }
    }
}
