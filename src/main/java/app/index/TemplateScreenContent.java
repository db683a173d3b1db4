/*
 * Draws the template form: a column holding five text fields bound to the captured states and a
 * dialog bound to itemState. Only flagState's field gets keyboard actions, served by a
 * KeyboardActionHandler stored through composer.G and composer.b0 and rebuilt when a checked value
 * reports a change. A StateResetAction over dialogScope is built once and given to
 * IndexReader.showDialog. The states are passed on rather than read, so the fields, the handler
 * and the dialog all share the same StorageItem objects.
 */
package app.index;

import C.w_2;
import C.y_2;

import J.a0_2;
import J.b0_2;

import V.Q;
import V.X_2;
import V.i0_2;
import V.p_2;

import app.editor.ui.StateResetAction;

import app.menu.StorageItem;

import app.setup.SetupUtils;

import com.daltalin.core.CoreContext;

import dialogs.IndexReader;

import app.flow2.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateScreenContent implements Function2 {
    public final Function0 action;
    public final StorageItem bodyState;
    public final X_2 dialogScope;
    public final StorageItem fieldState;
    public final StorageItem flagState;
    public final StorageItem itemState;
    public final StorageItem nameState;
    public final X_2 scope;
    public final StorageItem pathState;
    public final CoreContext context;

    public TemplateScreenContent(StorageItem storageItem, StorageItem storageItem2, StorageItem storageItem3, StorageItem storageItem4, StorageItem storageItem5, StorageItem storageItem6, CoreContext coreContext, Function0 actionCallback, X_2 mutableState, X_2 mutableState2) {
        this.nameState = storageItem;
        this.pathState = storageItem2;
        this.fieldState = storageItem3;
        this.bodyState = storageItem4;
        this.flagState = storageItem5;
        this.itemState = storageItem6;
        this.context = coreContext;
        this.action = actionCallback;
        this.scope = mutableState;
        this.dialogScope = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Same skip test as the button: flags whose low two bits equal 2, together with
        // composer.x() returning true, lead only to composer.L().
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            // Scrollable column node that holds the input fields
            r_2 modifierMergeModifiers = m0.e_2.k(i0.o_2.a, m0.e_2.j(composer));
            // The rest of the node setup depends on this policy and on the merged modifier above;
            // it uses C.k.c and i0.b_2.F.
            y_2 measurePolicyRememberMeasurePolicy = w_2.a(C.k.c, i0.b_2.F, composer, 0);
            int i = composer.P;
            i0_2 compositionLocalMapCurrentCompositionLocalMap = composer.m();
            r_2 modifier2Compose = i0.a_2.d(composer, modifierMergeModifiers);
            H0.n_2 nodeConstructor = H0.i_2.b;
            composer.V();
            // composer.O chooses between composer.l with the node constructor and composer.e0; the
            // three V.d_2.V calls then set the measure policy, the composition local map and the
            // modifier.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            V.d_2.V(H0.i_2.f, composer, measurePolicyRememberMeasurePolicy);
            V.d_2.V(H0.i_2.e, composer, compositionLocalMapCurrentCompositionLocalMap);
            H0.h_2 nodeInitializer = H0.i_2.i;
            // k1.c_2.p runs only when composer.O is true or composer.G() differs from i, the value
            // read from composer.P earlier.
            if (composer.O || !C7.l_2.a(composer.G(), i)) {
                k1.c_2.p(i, composer, i, nodeInitializer);
            }
            V.d_2.V(H0.i_2.c, composer, modifier2Compose);
            // The first four fields differ only in state and label; each passes new b0_2(6) where
            // the last field passes b0_2(7), and null where it passes its keyboard actions.
            SetupUtils.ComposeTextField(this.nameState, null, false, false, null, LabelLambdas.sectionLabelSecond, null, null, null, new b0_2(6), null, true, 0, null, composer, 805502976, 48, 13790);
            StorageItem storageItem = this.pathState;
            SetupUtils.ComposeTextField(storageItem, null, false, false, null, LabelLambdas.sectionLabelThird, null, null, null, new b0_2(6), null, true, 0, null, composer, 805502976, 48, 13790);
            StorageItem storageItem2 = this.fieldState;
            SetupUtils.ComposeTextField(storageItem2, null, false, false, null, LabelLambdas.sectionLabelFourth, null, null, null, new b0_2(6), null, true, 0, null, composer, 805502976, 48, 13790);
            StorageItem storageItem3 = this.bodyState;
            SetupUtils.ComposeTextField(storageItem3, null, false, false, null, LabelLambdas.sectionLabelFifth, null, null, null, new b0_2(6), null, true, 0, null, composer, 805502976, 48, 13790);
            StorageItem storageItem4 = this.nameState;
            b0_2 contentSlot = new b0_2(7);
            composer.R(-812707774);
            // The change test covers itemState, context and action plus the five states through
            // the locals bound above; scope is not among the checked values.
            boolean zChanged = composer.h(this.itemState) | composer.h(storageItem4) | composer.h(this.context) | composer.h(storageItem) | composer.h(storageItem2) | composer.h(storageItem3) | composer.h(this.flagState) | composer.f(this.action);
            Object objRememberedValue = composer.G();
            Q emptyComposeState = V.l_2.a;
            if (zChanged || objRememberedValue == emptyComposeState) {
                // itemState is the first state passed, so the handler's nameState holds itemState
                // and its itemState holds flagState; the helper then receives them in that order.
                objRememberedValue = new KeyboardActionHandler(this.action, this.scope, this.context, this.itemState, this.nameState, this.pathState, this.fieldState, this.bodyState, this.flagState);
                composer.b0(objRememberedValue);
            }
            Function1 keyboardAction = (Function1) objRememberedValue;
            composer.p(false);
            // The same handler fills all six slots of a0_2, so every one of those actions leads to
            // the same input check.
            SetupUtils.ComposeTextField(this.flagState, null, false, false, null, LabelLambdas.sectionLabelSixth, null, null, null, contentSlot, new a0_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction), true, 0, null, composer, 805502976, 48, 12766);
            composer.R(-812701489);
            Object objRememberedValue3 = composer.G();
            // Unlike the handler, this value has no change test: it is built only while
            // composer.G() returns V.l_2.a, so a later dialogScope does not replace it.
            if (objRememberedValue3 == emptyComposeState) {
                objRememberedValue3 = new StateResetAction(this.dialogScope, 19);
                composer.b0(objRememberedValue3);
            }
            composer.p(false);
            IndexReader.showDialog(this.itemState, (Function0) objRememberedValue3, composer, 48);
            // This call pairs with composer.V() at the top; new children must be added before it
            // to stay inside the column node.
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
