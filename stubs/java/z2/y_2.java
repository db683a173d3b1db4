// Stand-in for R8-merged helpers under the name z2.y_2: i0 = the Icons.Filled.Terminal getter of material-icons,
// j = a menu item labelled by a string resource (k: by a text), p = the dialog naming a new file.
package z2;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Helpers for a menu item, a new-file name dialog and full-screen mode; j looks its label up
 * through LocalContext and hands it to k.
 */
public class y_2 {
    public static v0.f_2 i0() {
        return androidx.compose.material.icons.Icons.get("Filled.Terminal");
    }

    public static void j(Object scope, int textRes, Object icon, Object trailing, int order, boolean checked,
            Object onClick, Composer composer, int changed, int defaults) {
        String text = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getString(textRes);
        k(scope, text, icon, trailing, order, checked, onClick, composer, changed, defaults);
    }

    /** A menu item labelled by a text. */
    public static void k(Object scope, String text, Object icon, Object trailing, int order, boolean checked,
            Object onClick, Composer composer, int changed, int defaults) {
        S.o_2.b(text, onClick, null, icon, trailing, true, null, null, null, composer, 0, 0);
    }

    /** A name field under the title; confirming hands File(dir, name) on and closes the dialog. */
    public static void p(String title, File dir, app.menu.StorageItem field, Object configuration,
            Function1<File, Unit> onConfirm, Function0<Unit> onDismiss, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Function0<Unit> confirm = () -> {
            onConfirm.invoke(new File(dir, field.text.getValue()));
            return onDismiss.invoke();
        };
        Function2<Composer, Integer, Unit> text = (c, ch) -> {
            S.T0_2.b(field.text.getValue(), (Function1<String, Unit>) value -> {
                field.update(value);
                return Unit.INSTANCE;
            }, null, true, false, null, null, null, null, null, null, null, null, field.error.getValue() != null,
                    null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0, 0);
            return Unit.INSTANCE;
        };
        material.ButtonSupport.alertDialog(onDismiss, button(context.getString(android.R.string.ok), confirm), null,
                button(context.getString(android.R.string.cancel), onDismiss), null, label(title), text, null, 0L, 0L, 0L,
                0L, 0f, null, composer, 0, 0, 0);
    }

    private static Function2<Composer, Integer, Unit> label(String text) {
        return (c, ch) -> {
            S.U1_2.of(text, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static Function2<Composer, Integer, Unit> button(String label, Function0<Unit> onClick) {
        return (c, ch) -> {
            S.j1_2.node(c, "Button", label, null, onClick, null, true, null, null);
            return Unit.INSTANCE;
        };
    }

    public static void R(android.app.Activity activity) {
        android.view.Window window = activity.getWindow();
        // From API 30 the window's insets controller hides the system bars; older releases, or a
        // window without a controller, fall back to FLAG_FULLSCREEN.
        if (android.os.Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            window.getInsetsController().hide(android.view.WindowInsets.Type.systemBars());
        } else {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
