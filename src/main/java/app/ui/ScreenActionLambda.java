/*
 * Packs ten different two-argument callbacks into one class and picks which one runs by caseIndex.
 * Each case reads its inputs from four untyped fields whose meaning changes from case to case.
 * Every run first checks the low two bits of the second argument together with composer.x(). When
 * the bits equal 2 and x() is true, it calls L() and returns without drawing. Otherwise most cases
 * fetch a cached handler with G(), rebuild it only when an input check reports a change, store it
 * with b0, and pass it to j1_2.b, ConfirmDialog.render, F1_2.a or Scaffold.render. Which
 * constructor a caller uses decides which argument lands in which field, so the argument order
 * must match the case.
 */
package app.ui;

import S.F1_2;
import S.j1_2;

import V.X_2;
import V.p_2;

import app.browser.BrowserLambda;
import app.commands.CommandHandler;
import app.components.ConfirmDialog;
import app.editor.EditorCallback;
import app.editor.tasks.SpannableText;
import app.files2.ComposableSingletons;
import app.layout.Scaffold;
import app.session.EditorSession;
import app.tasks.MultiTask;
import app.ui2.AnimationState;
import app.ui2.ComposeHost;
import app.ui2.FileOperation;
import app.ui2.ViewHolderA;
import app.ui2.ViewHolderB;
import app.ui2.ViewHolderC;
import app.ui2.Window2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own case, and 9 or any other value
     * falls to default.
     */
    public final int caseIndex;
    /**
     * First input of each case: SharedPreferences in case 0, the File to compare against in case
     * 1, a CommandHandler in cases 2 to 4, a List of Window2 in case 5, then an Activity, Context
     * or Function2 in cases 6 to 8, and an EditorSession in default.
     */
    public final Object owner;
    /**
     * Holds a Function1 in cases 0, 1 and 5, a String in cases 2 to 4, a List in case 6, a File in
     * case 7, an X_2 in case 8 and an EditorCallback in default.
     */
    public final Object payload;
    /**
     * Holds an X_2 in cases 0, 1, 7 and 8, a d0.b_2 in cases 2 to 4, an AnimationState in case 5,
     * a Function0 in case 6 and a SpannableText in default.
     */
    public final Object state;
    /**
     * Holds a Function0 in most cases; cases 2, 3 and 4 need ViewHolderA, ViewHolderB and
     * ViewHolderC respectively, and case 5 needs the selected Window2.
     */
    public final Object callback;

    /**
     * Always sets caseIndex to 9, which no numbered case matches, so invoke takes the default
     * branch with these four typed inputs.
     */
    public ScreenActionLambda(EditorSession owner, EditorCallback payload, SpannableText state, Function0 callback) {
        this.caseIndex = 9;
        this.owner = owner;
        this.payload = payload;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Java picks this overload over the next one whenever the third argument's static type is
     * Function0, because it is more specific. That argument becomes callback and the fourth
     * becomes state.
     */
    public ScreenActionLambda(Object owner, Object payload, Function0 callback, Object state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Takes callback second and payload third. Because these parameters are all Object, arguments
     * given in the order of the constructor above would be swapped without any compile error.
     */
    public ScreenActionLambda(Object owner, Object callback, Object payload, Object state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.callback = callback;
        this.payload = payload;
        this.state = state;
    }

    // The flag only selects this order of the last two fields.
    public ScreenActionLambda(Object owner, Object callback, Object state, Object payload, int caseIndex, boolean marker) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.payload = payload;
    }

    /**
     * Every path returns Unit.INSTANCE. In every case obj must be a p_2 and changed a Number, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj;
                // Example: changed 6 gives 6 & 3 = 2, so if x() also returns true the branch calls
                // L() and returns before drawing; changed 7 gives 3 and always goes on. The same
                // gate opens every case.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return Unit.INSTANCE;
                }
                // R with a fixed number comes before the cached block and p(false) after it. Every
                // branch that caches a handler keeps this pair around its G and b0 calls.
                composer.R(-1515883765);
                SharedPreferences preferences = (SharedPreferences) this.owner;
                boolean preferencesChanged = composer.h(preferences);
                Function0 onDone = (Function0) this.callback;
                // The single | means every f and h call still runs after an earlier one has
                // returned true, so each input is checked on every pass.
                boolean doneChanged = preferencesChanged | composer.f(onDone);
                Function1 onResult = (Function1) this.payload;
                boolean inputsChanged = doneChanged | composer.f(onResult);
                Object remembered = composer.G();
                // The handler is rebuilt when any check reported a change or when G() returned the
                // V.l_2.a marker; otherwise the earlier object is reused. The X_2 in state is not
                // checked, so a new state object alone does not rebuild it.
                if (inputsChanged || remembered == V.l_2.a) {
                    remembered = new ScreenLambda(preferences, onDone, onResult, (X_2) this.state, 0);
                    composer.b0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                // The third argument is false and the flags 805306368 and 510 are fixed;
                // SearchInput.lambda1 is passed as the content.
                j1_2.b(onClick, null, false, null, null, null, null, null, null, SearchInput.lambda1, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    return Unit.INSTANCE;
                }
                X_2 mutableState = (X_2) this.state;
                File file = (File) mutableState.getValue();
                // The third argument to j1_2.b is true only when the File held in state is
                // non-null and C7.l_2.a on that File and owner returns false. A null File gives
                // false and never reaches C7.l_2.a.
                boolean enabled = file != null && !C7.l_2.a((File) mutableState.getValue(), (File) this.owner);
                composer2.R(-1485503081);
                Function1 onSelect = (Function1) this.payload;
                // Only onSelect and onConfirm are checked. mutableState goes into FileLambda
                // unchecked, so the cached handler keeps the state object it was first built with.
                boolean selectChanged = composer2.f(onSelect);
                Function0 onConfirm = (Function0) this.callback;
                boolean inputsChanged2 = selectChanged | composer2.f(onConfirm);
                Object remembered2 = composer2.G();
                if (inputsChanged2 || remembered2 == V.l_2.a) {
                    remembered2 = new FileLambda(onSelect, onConfirm, mutableState, 0);
                    composer2.b0(remembered2);
                }
                Function0 onClick2 = (Function0) remembered2;
                composer2.p(false);
                j1_2.b(onClick2, null, enabled, null, null, null, null, null, null, SearchInput.lambda3, composer2, 805306368, 506);
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return Unit.INSTANCE;
                }
                // Cases 2, 3 and 4 differ only in the holder type cast from callback before host
                // is read; a callback of another type throws ClassCastException.
                ComposeHost host = ((ViewHolderA) this.callback).host;
                // Passes true and the fixed flag 24576. No handler is cached here, unlike every
                // other case in this method.
                ConfirmDialog.render(
                        (CommandHandler) this.owner,
                        host,
                        (String) this.payload,
                        (d0.b_2) this.state,
                        true,
                        composer3,
                        24576
                );
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                    return Unit.INSTANCE;
                }
                ComposeHost host2 = ((ViewHolderB) this.callback).host;
                ConfirmDialog.render(
                        (CommandHandler) this.owner,
                        host2,
                        (String) this.payload,
                        (d0.b_2) this.state,
                        true,
                        composer4,
                        24576
                );
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                    return Unit.INSTANCE;
                }
                ComposeHost host3 = ((ViewHolderC) this.callback).host;
                ConfirmDialog.render(
                        (CommandHandler) this.owner,
                        host3,
                        (String) this.payload,
                        (d0.b_2) this.state,
                        true,
                        composer5,
                        24576
                );
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                    return Unit.INSTANCE;
                }
                // Draws one F1_2.a for each Window2, in list order; an empty list draws nothing.
                // Each iteration opens and closes its own R and p(false) pair.
                for (Window2 window : (List<Window2>) this.owner) {
                    Window2 selectedWindow = (Window2) this.callback;
                    // Selection uses reference identity, not equals. With windows [a, b, c] and
                    // callback b, only b gets true; a distinct copy of b that is equal to it would
                    // still get false.
                    boolean isSelected = window == selectedWindow;
                    AnimationState animationState = (AnimationState) this.state;
                    // Both colors are read again from state on every iteration.
                    long selectedColor = animationState.selectedColor();
                    long unselectedColor = animationState.unselectedColor();
                    composer6.R(1707629452);
                    Function1 onSelectWindow = (Function1) this.payload;
                    // The window is one of the checked inputs, so each cached MultiTask holds the
                    // window it was built for.
                    boolean inputsChanged3 = composer6.f(onSelectWindow) | composer6.h(window);
                    Object remembered3 = composer6.G();
                    if (inputsChanged3 || remembered3 == V.l_2.a) {
                        remembered3 = new MultiTask(onSelectWindow, 18, window);
                        composer6.b0(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer6.p(false);
                    F1_2.a(
                            isSelected,
                            onClick3,
                            d0.g_2.b(-408187299, new FileOperation(window, 2), composer6),
                            d0.g_2.b(-285283362, new FileOperation(window, 3), composer6),
                            null,
                            false,
                            selectedColor,
                            unselectedColor,
                            null,
                            composer6,
                            3456
                    );
                }
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                    return Unit.INSTANCE;
                }
                composer7.R(1244929655);
                Activity activity = (Activity) this.owner;
                boolean activityChanged = composer7.h(activity);
                List entries = (List) this.payload;
                // Plain objects are checked with h and functions with f, as in the other branches
                // of this method.
                boolean entriesChanged = activityChanged | composer7.h(entries);
                Function0 primaryAction = (Function0) this.callback;
                boolean primaryChanged = entriesChanged | composer7.f(primaryAction);
                Function0 secondaryAction = (Function0) this.state;
                boolean inputsChanged4 = primaryChanged | composer7.f(secondaryAction);
                Object remembered4 = composer7.G();
                if (inputsChanged4 || remembered4 == V.l_2.a) {
                    // ScreenLambda variant 3 gets callback as its third argument and state as its
                    // fourth.
                    remembered4 = new ScreenLambda(activity, entries, primaryAction, secondaryAction, 3);
                    composer7.b0(remembered4);
                }
                Function0 onClick4 = (Function0) remembered4;
                composer7.p(false);
                j1_2.b(onClick4, null, false, null, null, null, null, null, null, ComposableSingletons.lambda21, composer7, 805306368, 510);
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.x()) {
                    composer8.L();
                    return Unit.INSTANCE;
                }
                composer8.R(-2052440619);
                Context context = (Context) this.owner;
                boolean contextChanged = composer8.h(context);
                File targetFile = (File) this.payload;
                boolean fileChanged = contextChanged | composer8.h(targetFile);
                Function0 onDone2 = (Function0) this.callback;
                boolean inputsChanged5 = fileChanged | composer8.f(onDone2);
                Object remembered5 = composer8.G();
                if (inputsChanged5 || remembered5 == V.l_2.a) {
                    // ScreenLambda variant 4 gets state as well, but state is not among the
                    // checked inputs.
                    remembered5 = new ScreenLambda(context, targetFile, onDone2, (X_2) this.state, 4);
                    composer8.b0(remembered5);
                }
                Function0 onClick5 = (Function0) remembered5;
                composer8.p(false);
                j1_2.b(onClick5, null, false, null, null, null, null, null, null, ComposableSingletons.lambda18, composer8, 805306368, 510);
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.x()) {
                    composer9.L();
                    return Unit.INSTANCE;
                }
                composer9.R(1532717353);
                Function2 content = (Function2) this.owner;
                boolean contentChanged = composer9.f(content);
                Function0 onDone3 = (Function0) this.callback;
                boolean inputsChanged6 = contentChanged | composer9.f(onDone3);
                Object remembered6 = composer9.G();
                if (inputsChanged6 || remembered6 == V.l_2.a) {
                    // Variant 5 gets state before payload, the reverse of the field order. Neither
                    // X_2 is checked, so only a new content or onDone3 rebuilds the handler.
                    remembered6 = new ScreenLambda(content, onDone3, (X_2) this.state, (X_2) this.payload, 5);
                    composer9.b0(remembered6);
                }
                Function0 onClick6 = (Function0) remembered6;
                composer9.p(false);
                j1_2.b(onClick6, null, false, null, null, null, null, null, null, ComposableSingletons.lambda27, composer9, 805306368, 510);
                return Unit.INSTANCE;
            default:
                p_2 composer10 = (p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.x()) {
                    composer10.L();
                    return Unit.INSTANCE;
                }
                composer10.R(-1154292548);
                EditorSession session = (EditorSession) this.owner;
                boolean sessionChanged = composer10.h(session);
                EditorCallback editorCallback = (EditorCallback) this.payload;
                boolean callbackChanged = sessionChanged | composer10.h(editorCallback);
                SpannableText spannableText = (SpannableText) this.state;
                boolean textChanged = callbackChanged | composer10.h(spannableText);
                Function0 onDone4 = (Function0) this.callback;
                boolean inputsChanged7 = textChanged | composer10.f(onDone4);
                Object remembered7 = composer10.G();
                if (inputsChanged7 || remembered7 == V.l_2.a) {
                    // Unlike the other branches, the cached object is a BrowserLambda used as a
                    // Function1, and all four of its inputs are checked.
                    remembered7 = new BrowserLambda(
                            session,
                            editorCallback,
                            spannableText,
                            onDone4
                    );
                    composer10.b0(remembered7);
                }
                Function1 onEvent = (Function1) remembered7;
                composer10.p(false);
                // onEvent goes in the ninth position, and the flags 0 and 255 are fixed.
                Scaffold.render(null, null, null, false, null, null, null, false, onEvent, composer10, 0, 255);
                return Unit.INSTANCE;
        }
    }
}
