/*
 * urlDialog keeps the typed text in a value remembered by the composer. It builds the field and
 * the OK and Cancel buttons as lambdas that read that value, and hands them to
 * ButtonSupport.alertDialog. Label turns a string resource id into either a title or button
 * content.
 */
package dialogs;

import V.X_2;
import V.m0_2;
import V.p_2;

import androidx.compose.runtime.Composer;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.ButtonSupport;

public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Asks for an address, starting from url. OK hands the text to onResult and closes through
     * onDismiss; it is disabled while the text is blank, so an empty address is never handed on.
     */
    public static final void urlDialog(String url, B7.c_2 onResult, B7.a_2 onDismiss, p_2 composer, int i) {
        composer.T(-1040271233);
        composer.R(-1040270001);
        Object remembered = composer.G();
        if (remembered == V.l_2.a) {
            // A null url starts the field empty.
            remembered = V.d_2.O(url == null ? "" : url, V.Q.y);
            composer.b0(remembered);
        }
        composer.p(false);
        X_2 text = (X_2) remembered;
        B7.a_2 onConfirm = () -> {
            // The text is trimmed before it is handed on, so "  abc " reaches onResult as "abc";
            // onDismiss runs afterwards, so the result is delivered before the dialog closes.
            onResult.k(((String) text.getValue()).trim());
            onDismiss.c();
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> confirm = (c, changed) -> {
            // Recomputed from the current text each time the button composes, so whitespace-only
            // input keeps OK disabled.
            boolean enabled = !((String) text.getValue()).trim().isEmpty();
            ButtonSupport.button(onConfirm, null, enabled, null, null, null, null, null, null, label(R.string.action_ok), c, 0, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> dismiss = (c, changed) -> {
            ButtonSupport.button(onDismiss, null, true, null, null, null, null, null, null, label(R.string.action_cancel), c, 0, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> field = (c, changed) -> {
            B7.c_2 onValueChange = value -> {
                // Each edit replaces the held text, which both the field and the OK button read.
                text.setValue(value);
                return Unit.INSTANCE;
            };
            S.T0_2.b(text.getValue(), onValueChange, null, true, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0, 0);
            return Unit.INSTANCE;
        };
        // onDismiss serves both as the dialog's dismiss-request handler and as the Cancel action,
        // so either path closes the same way.
        ButtonSupport.alertDialog(onDismiss, confirm, null, dismiss, null, label(R.string.action_open), field, null,
                0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0);
        m0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // When composer.r() gives an object, its d field gets a lambda that calls urlDialog
            // again with the same arguments and with i's lowest bit set.
            scopeUpdate.d = (Function2) (c, changed) -> {
                urlDialog(url, onResult, onDismiss, (p_2) c, V.d_2.Z(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    private static Label label(int id) {
        return new Label(id);
    }

    /** A text of a string resource, as dialog title (composer only) or button content (with a scope). */
    private static final class Label implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
        final int id;

        Label(int id) {
            this.id = id;
        }

        @Override
        public Unit invoke(Composer c, Integer changed) {
            S.U1_2.b(n4.a_2.b0(this.id, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, c, 0, 0, 0);
            return Unit.INSTANCE;
        }

        @Override
        public Unit invoke(Object scope, Composer c, Integer changed) {
            return invoke(c, changed);
        }
    }
}
