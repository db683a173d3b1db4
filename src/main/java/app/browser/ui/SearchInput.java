package app.browser.ui;

import androidx.compose.runtime.Composer;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The texts of the new class form: its create button, and the labels of its name and package
 * fields.
 */
public final class SearchInput {
    public static final d0.b_2 createButtonLabel = button(-1455046561, R.string.action_create);
    public static final d0.b_2 topFieldLabel = new d0.b_2(-1318113042, new Label(R.string.sort_name), false);
    public static final d0.b_2 bottomFieldLabel = new d0.b_2(1722471055, new Label(R.string.label_package_name), false);

    private SearchInput() {
    }

    /** A button's content: the label, called with the button's scope (a Label alone would be taken as two-argument). */
    public static d0.b_2 button(int key, int resId) {
        return new d0.b_2(key, (Function3<Object, Object, Object, Object>) new Label(resId)::invoke, false);
    }

    /** Draws one string resource, as a field label (composer, changed) or a button's content (scope, composer, changed). */
    public static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final int resId;

        public Label(int resId) {
            this.resId = resId;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            S.U1_2.of(n4.a_2.b0(resId, (Composer) composer), null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
