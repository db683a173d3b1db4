// Stand-in for Compose UI's StringResources_androidKt (b0, c0 = stringResource) and getSp (A) under their decompiled
// names, with the icon caches and the logs (B) and more-options (x) icons that were merged into the class.
package n4;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnit;

public final class a_2 {
    public static v0.f_2 b;
    public static v0.f_2 e;

    private static Context context(Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return composer.consume(AndroidCompositionLocals_androidKt.b);
    }

    public static String b0(int id, Composer composer) {
        return context(composer).getResources().getString(id);
    }

    public static String c0(int id, Object[] formatArgs, Composer composer) {
        return context(composer).getResources().getString(id, formatArgs);
    }

    private static v0.f_2 logs;

    /** The logs icon: a placeholder shape (its art is missing). */
    public static v0.f_2 B() {
        if (logs == null) {
            logs = androidx.compose.ui.graphics.vector.ImageVector.placeholder("Filled.List");
        }
        return logs;
    }

    public static v0.f_2 x() {
        return app.setup.a_2.x();
    }

    public static long A(int sp) {
        return TextUnit.sp(sp);
    }

    /** The system bars' colours from the theme: nothing is drawn. */
    public static void e(Object colorScheme, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
    }
}
