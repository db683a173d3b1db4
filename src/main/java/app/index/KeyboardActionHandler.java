/*
 * Used as the keyboard action on the last field of the template form. It hands the captured
 * states, context and scope to UiHelpers.createProjectFromInput and invokes the callback only when
 * that returns true.
 */
package app.index;

import J.Z_2;

import V.X_2;

import app.menu.StorageItem;

import app.ui.helpers.UiHelpers;

import com.daltalin.core.CoreContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1 {
    public final Function0 action;
    public final StorageItem bodyState;
    public final CoreContext context;
    public final StorageItem fieldState;
    public final StorageItem flagState;
    public final StorageItem itemState;
    public final StorageItem nameState;
    public final X_2 scope;
    public final StorageItem pathState;

    /**
     * TemplateScreenContent passes its itemState as storageItem, so in this object nameState holds
     * that screen's itemState, pathState its nameState, and each later field is shifted by one in
     * the same way.
     */
    public KeyboardActionHandler(Function0 actionCallback, X_2 mutableState, CoreContext coreContext, StorageItem storageItem, StorageItem storageItem2, StorageItem storageItem3, StorageItem storageItem4, StorageItem storageItem5, StorageItem storageItem6) {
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
    public final Object invoke(Object obj) {
        C7.l_2.f("$this$KeyboardActions", (Z_2) obj);
        // The callback never runs when the helper returns false, so rejected input never triggers
        // the follow-up action.
        if (UiHelpers.createProjectFromInput(this.nameState, this.pathState, this.context, this.fieldState, this.bodyState, this.flagState, this.itemState, this.scope)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
