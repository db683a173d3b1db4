package menu;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.daltalin.core.CoreContext;

/**
 * The host of the file screens' dialogs: the core they act through, and which of the dialogs
 * that the view model keeps no flag for is shown (an app.files2.MenuAction index, or -1).
 */
public class MenuController {
    public final CoreContext context;
    public final MutableState<Integer> shown = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());

    public MenuController(CoreContext context) {
        this.context = context;
    }

    public final void dismiss() {
        shown.setValue(-1);
    }
}
