// Stand-in for R8-merged helpers under the name a.a_2: A = androidx.preference's
// PreferenceManager.getDefaultSharedPreferences, P = navigation's navOptions; f = a split pane's draggable divider,
// g/h = a pane window (header, body and an optional footer).
package a;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    public static SharedPreferences A(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static d2.B_2 P(kotlin.jvm.functions.Function1 optionsBuilder) {
        androidx.navigation.NavOptionsBuilder builder = new androidx.navigation.NavOptionsBuilder();
        optionsBuilder.invoke(builder);
        return builder.build();
    }

    /**
     * Only a Divider node named by the orientation is recorded, and split and changed are ignored,
     * so unlike a draggable divider nothing here ever moves the split.
     */
    public static void f(Object orientation, I2.e_2 split, androidx.compose.runtime.Composer composer, int changed) {
        S.j1_2.node(composer, "Divider", String.valueOf(orientation), null, null, null, true, null, null);
    }

    public static void g(android.app.Activity activity, I2.i_2 splitState, Object header, Object body, Object footer,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        S.j1_2.node(composer, "Pane", null, null, null, null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            S.j1_2.content(header, null, (androidx.compose.runtime.Composer) c);
            S.j1_2.content(body, null, (androidx.compose.runtime.Composer) c);
            if (footer != null) {
                S.j1_2.content(footer, null, (androidx.compose.runtime.Composer) c);
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    public static void h(android.app.Activity activity, I2.i_2 splitState, Object header, Object body,
            androidx.compose.runtime.Composer composer, int changed) {
        g(activity, splitState, header, body, null, composer, changed, 0);
    }
}
