/*
 * Builds a folder's new-file menu entries and their dialogs through direct Composer calls.
 * fileItem keeps a remembered shown flag, lets menuItem set it on a tap, and while it is set opens
 * the name dialog with a remembered StorageItem. formDialog and textField build the shared form
 * contents from the pieces that text and button return. flag and field keep state by slot
 * position, so their calls must come in the same order on each composition.
 */
package app.dialogs;

import android.content.Context;

import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.index.FileTemplateCreator;
import app.menu.LayoutScope;
import app.menu.StorageItem;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The HTML template's entry in a folder's "new" menu, and the menu items and dialogs every
 * template entry shares.
 */
public final class ActionDialogs {
    private ActionDialogs() {
    }

    /** New HTML file: FileTemplateCreator kind 4 writes it in dir. */
    public static void ShowDialog(LayoutScope scope, CoreContext context, File dir, Composer composer, int changed) {
        fileItem(scope, context, dir, R.string.lang_html, 4, composer);
    }

    /** A menu item opening a dialog that names the file; confirming runs FileTemplateCreator(kind) on dir and closes it when that worked. */
    public static void fileItem(Object scope, CoreContext context, File dir, int labelRes, int kind, Composer composer) {
        // The group key adds kind, so entries of different kinds placed in one menu keep separate
        // groups and separate remembered state.
        composer.startReplaceGroup(-1907452000 + kind);
        MutableState<Boolean> shown = flag(composer);
        menuItem(scope, labelRes, shown, composer);
        // This inner group wraps the conditional dialog: while shown is false its slots, the
        // remembered name among them, are dropped, so reopening starts again from an empty name.
        composer.startReplaceGroup(-1907451000);
        if (shown.getValue()) {
            StorageItem name = field(composer, "");
            // Only the flag is cleared here; the dialog goes away on the next composition, when
            // shown reads false.
            Function0<Unit> close = () -> {
                shown.setValue(false);
                return Unit.INSTANCE;
            };
            dialogs.SharedUi.NameInputDialog(string(composer, R.string.title_new_file), dir, name, null,
                    new FileTemplateCreator(name, context, kind), close, composer, 0);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    public static void menuItem(Object scope, int labelRes, MutableState<Boolean> shown, Composer composer) {
        // A tap only sets shown; the caller reads it back to decide whether to show its dialog.
        S.j1_2.node(composer, "MenuItem", string(composer, labelRes), null, (Function0<Unit>) () -> {
            shown.setValue(true);
            return Unit.INSTANCE;
        }, null, true, null, null);
    }

    /** A dialog of labelled fields and an optional check box under the given confirm button. */
    public static void formDialog(int titleRes, int[] labels, StorageItem[] fields, int checkRes, MutableState<Boolean> checked,
            Object confirmButton, Function0<Unit> onDismiss, Composer composer) {
        Function2<Composer, Integer, Unit> form = (c, ch) -> {
            // Labels pair with fields by index, so labels needs at least as many entries as
            // fields.
            for (int i = 0; i < fields.length; i++) {
                textField(fields[i], string(c, labels[i]), null, c);
            }
            // With no checked state, no check box is emitted and checkRes is never read.
            if (checked != null) {
                LayoutNode.emit(c, "Checkbox", string(c, checkRes), checked.getValue(),
                        new ToggleableElement(checked.getValue(), (Function1<Boolean, Unit>) value -> {
                            checked.setValue(value);
                            return Unit.INSTANCE;
                        }, false), null);
            }
            return Unit.INSTANCE;
        };
        // The cancel button gets the same onDismiss the dialog itself is built with.
        material.ButtonSupport.alertDialog(onDismiss, confirmButton, null,
                button(string(composer, R.string.action_cancel), onDismiss), null, text(string(composer, titleRes)), form,
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
    }

    /** A text field showing the item's text, its label and its error; typing clears the error. */
    public static void textField(StorageItem item, String label, Object keyboardActions, Composer composer) {
        S.T0_2.b(item.text.getValue(), (Function1<String, Unit>) value -> {
            item.update(value);
            item.setError(null);
            return Unit.INSTANCE;
        }, null, true, false, null, text(label), null, null, null, null, null,
                item.error.getValue() == null ? null : text(item.error.getValue()), item.error.getValue() != null,
                null, null, keyboardActions, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
    }

    @SuppressWarnings("unchecked")
    public static V.X_2<Boolean> flag(Composer composer) {
        // The first composition at this slot finds the empty marker and stores a new value; later
        // ones get that same object back.
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = V.d_2.O(false, V.Q.y);
            composer.updateRememberedValue(state);
        }
        return (V.X_2<Boolean>) state;
    }

    public static StorageItem field(Composer composer, String initial) {
        // As in flag, initial is used only when the slot is first filled; a different initial on a
        // later composition has no effect.
        Object item = composer.rememberedValue();
        if (item == Composer.Companion.getEmpty()) {
            item = new StorageItem(initial);
            composer.updateRememberedValue(item);
        }
        return (StorageItem) item;
    }

    public static String string(Composer composer, int resId) {
        // Resolves the string through the composition's local context, so this must run while
        // composing.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getString(resId);
    }

    public static Function2<Composer, Integer, Unit> text(String text) {
        // The changed argument is ignored; the returned content just shows the text when invoked.
        return (c, ch) -> {
            S.U1_2.of(text, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    public static Function2<Composer, Integer, Unit> button(String label, Function0<?> onClick) {
        return (c, ch) -> {
            S.j1_2.node(c, "Button", label, null, onClick, null, true, null, null);
            return Unit.INSTANCE;
        };
    }
}
