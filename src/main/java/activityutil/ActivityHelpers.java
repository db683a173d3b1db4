package activityutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Activity that hosts the composition, and the terminal's Ctrl key icon.
 */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** The composition's context unwrapped to its Activity, or null when none holds it. */
    public static Activity currentActivity(Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static ImageVector ctrlIcon() {
        return Icons.get("Filled.KeyboardControlKey");
    }
}
