package projectsupport;

import app.browser.ui.SearchInput;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The project window's fixed contents: its top bar menu, which holds no items of its own, and
 * the label of the button that chooses the project folder.
 */
public final class ProjectDefaults {
    public static final d0.b_2 topBarContent = new d0.b_2(-1095393622, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE, false);
    public static final d0.b_2 buttonContent = SearchInput.button(1489442651, R.string.title_open_project);

    private ProjectDefaults() {
    }
}
