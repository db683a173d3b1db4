/*
 * Adds four menu items to the section scope through ActionDialogs.menuItem, in a fixed order. Each
 * item gets a string resource id and the MutableState<Boolean> flag the caller holds for its
 * dialog. The changed argument is not read.
 */
package projectdialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.dialogs.ActionDialogs;

import kotlin.jvm.functions.Function3;

/**
 * The items of the Android template's menu section; each raises the flag that shows its dialog:
 * a new project, an Activity, a Service or a layout.
 */
public final class ProjectMenuContent implements Function3<Object, Object, Object, Object> {
    /**
     * The four flags are typed Object and only cast when invoke runs, so a value that is not a
     * MutableState fails there rather than in the constructor.
     */
    public final Object showNewProject;
    public final Object showActivity;
    public final Object showService;
    public final Object showLayout;
    public final int kind;

    public ProjectMenuContent(Object showNewProject, Object showActivity, Object showService, Object showLayout, int kind) {
        this.showNewProject = showNewProject;
        this.showActivity = showActivity;
        this.showService = showService;
        this.showLayout = showLayout;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Items appear in call order: new project, Activity, Service, layout. Each id is paired
        // with its flag on one line, so moving a line keeps the pair together.
        ActionDialogs.menuItem(scope, 2131886740, (MutableState<Boolean>) this.showNewProject, c);
        ActionDialogs.menuItem(scope, 2131886738, (MutableState<Boolean>) this.showActivity, c);
        ActionDialogs.menuItem(scope, 2131886741, (MutableState<Boolean>) this.showService, c);
        ActionDialogs.menuItem(scope, 2131886739, (MutableState<Boolean>) this.showLayout, c);
        return kotlin.Unit.INSTANCE;
    }
}
