/*
 * Draws a button whose click runs a ValidatedAction built from the captured states, context, scope
 * and callback. Each invoke either reuses the Function0 returned by composer.G() or builds a new
 * one and stores it through composer.b0. Both paths then hand that action to j1_2.b with
 * LabelLambdas.buttonLabelDefault as the label. The StorageItem fields are only passed along here
 * and are read when the action fires, not while drawing.
 */
package app.index;

import S.j1_2;

import V.X_2;
import V.p_2;

import app.menu.StorageItem;

import com.daltalin.core.CoreContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function0 action;
    public final StorageItem bodyState;
    public final CoreContext context;
    public final StorageItem fieldState;
    public final StorageItem flagState;
    public final StorageItem itemState;
    public final StorageItem nameState;
    public final X_2 scope;
    public final StorageItem pathState;

    public ActionButtonContent(Function0 actionCallback, X_2 mutableState, CoreContext coreContext, StorageItem storageItem, StorageItem storageItem2, StorageItem storageItem3, StorageItem storageItem4, StorageItem storageItem5, StorageItem storageItem6) {
        this.nameState = storageItem;
        this.pathState = storageItem2;
        this.context = coreContext;
        this.fieldState = storageItem3;
        this.bodyState = storageItem4;
        this.flagState = storageItem5;
        this.itemState = storageItem6;
        this.action = actionCallback;
        this.scope = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objRememberedValue;
        p_2 composer = (p_2) obj;
        // When the low two bits of the flags equal 2 and composer.x() is true, nothing is drawn
        // and only composer.L() runs; for example flags 6 (binary 110) give 2 and can take that
        // path, while flags 0 or 1 always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            composer.R(1823444683);
            // The plain | operator makes every composer.h and composer.f call run even after one
            // returns true, so each captured value is checked on every pass.
            boolean zChanged = composer.h(this.nameState) | composer.h(this.pathState) | composer.h(this.context) | composer.h(this.fieldState) | composer.h(this.bodyState) | composer.h(this.flagState) | composer.h(this.itemState) | composer.f(this.action);
            Object objRememberedValue2 = composer.G();
            if (!zChanged) {
                Object obj3 = V.l_2.a;
                objRememberedValue = objRememberedValue2;
                // A stored value equal to V.l_2.a counts as absent, so the first pass always falls
                // through to build a new action.
                if (objRememberedValue2 != obj3) {
                    composer.p(false);
                    j1_2.b((Function0) objRememberedValue, null, false, null, null, null, null, null, null, LabelLambdas.buttonLabelDefault, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
            }
            // Arguments follow ValidatedAction's constructor order: callback, scope, context, then
            // the six states from nameState to itemState in the same positions as this class's
            // fields.
            objRememberedValue = new ValidatedAction(this.action, this.scope, this.context, this.nameState, this.pathState, this.fieldState, this.bodyState, this.flagState, this.itemState);
            composer.b0(objRememberedValue);
            composer.p(false);
            j1_2.b((Function0) objRememberedValue, null, false, null, null, null, null, null, null, LabelLambdas.buttonLabelDefault, composer, 805306368, 510);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
