/*
 * Stores the arguments of one dialog call so it can run again. invoke casts the composer and calls
 * the UiHelpers method that kind selects, with the same context, file and dismiss callback. The
 * second argument of invoke is ignored.
 */
package projectdialogs;

import app.ui.helpers.UiHelpers;

import com.daltalin.core.CoreContext;

import functions.Callback0;

import java.io.File;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Recomposes one of the Android template's dialogs: 0 Service, 1 project, 2 layout, 3 Activity.
 */
public final class DialogRestart implements Function2<Object, Object, Object> {
    public final CoreContext context;
    public final File file;
    public final Callback0 onDismiss;
    public final int changed;
    public final int kind;

    public DialogRestart(CoreContext context, File file, Callback0 onDismiss, int changed, int kind) {
        this.context = context;
        this.file = file;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The lowest bit is set on the saved flags before each rerun; for example, changed 4
        // becomes 5.
        int flags = this.changed | 1;
        // Kind 0 calls ShowNewFolderDialog, 1 calls ShowNewProjectDialog and 2 calls
        // ShowRenameDialog; every other value, 3 included, falls to ShowCreateProjectDialog.
        switch (this.kind) {
            case 0:
                UiHelpers.ShowNewFolderDialog(this.context, this.file, this.onDismiss, c, flags);
                break;
            case 1:
                UiHelpers.ShowNewProjectDialog(this.context, this.file, this.onDismiss, c, flags);
                break;
            case 2:
                UiHelpers.ShowRenameDialog(this.context, this.file, this.onDismiss, c, flags);
                break;
            default:
                UiHelpers.ShowCreateProjectDialog(this.context, this.file, this.onDismiss, c, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
