/*
 * Button-click form of KeyboardActionHandler: invoke passes the captured states, context and scope
 * to UiHelpers.createProjectFromInput and runs the stored callback only when that returns true.
 * ActionButtonContent builds it with each state in the same position as its own fields, so
 * nameState here is that class's nameState.
 */
package app.index;

import V.X_2;

import app.menu.StorageItem;

import app.ui.helpers.UiHelpers;

import com.daltalin.core.CoreContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidatedAction implements Function0 {
    public final Function0 action;
    public final StorageItem bodyState;
    public final CoreContext context;
    public final StorageItem fieldState;
    public final StorageItem flagState;
    public final StorageItem itemState;
    public final StorageItem nameState;
    public final X_2 scope;
    public final StorageItem pathState;

    public ValidatedAction(Function0 actionCallback, X_2 mutableState, CoreContext coreContext, StorageItem storageItem, StorageItem storageItem2, StorageItem storageItem3, StorageItem storageItem4, StorageItem storageItem5, StorageItem storageItem6) {
        this.action = actionCallback;
        this.nameState = storageItem;
        this.pathState = storageItem2;
        this.context = coreContext;
        this.fieldState = storageItem3;
        this.bodyState = storageItem4;
        this.flagState = storageItem5;
        this.itemState = storageItem6;
        this.scope = mutableState;
    }

    @Override
    public final Object invoke() {
        // The helper's argument order (name, path, context, field, body, flag, item, scope)
        // differs from the constructor's, so both must change together if a state is added.
        if (UiHelpers.createProjectFromInput(this.nameState, this.pathState, this.context, this.fieldState, this.bodyState, this.flagState, this.itemState, this.scope)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
