// Stand-in for R8-merged helpers under the name a.a_2: A = androidx.preference's
// PreferenceManager.getDefaultSharedPreferences, P = navigation's navOptions.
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
}
