/*
 * Starting from the composition's LocalContext, unwraps ContextWrapper layers one by one until it
 * reaches an Activity.
 */
package uikit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ActivityLookup {
    private ActivityLookup() {
    }

    /**
     * The activity that the composition's context wraps.
     */
    public static Activity findActivity(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Activity is itself a ContextWrapper, so it is caught inside the loop; the walk stops
        // once a context is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when no layer is an Activity, for example when the composition runs under an
        // application context.
        throw new IllegalStateException("No activity in the composition's context");
    }
}
