/*
 * Wraps ActionButtonContent as a two-argument composable function. The constructor hands it the
 * dismiss callback, the permission flag, the core context and the seven form fields. invoke passes
 * the composer and changed flags through unchanged and returns whatever ActionButtonContent
 * returns.
 */
package projectdialogs;

import androidx.compose.runtime.MutableState;

import app.index.ActionButtonContent;
import app.menu.StorageItem;

import com.daltalin.core.CoreContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The new Android project dialog's create button under UiHelpers' name: ActionButtonContent.
 */
public final class ConfirmButtonContent implements Function2<Object, Object, Object> {
    public final ActionButtonContent content;

    public ConfirmButtonContent(Function0 onDismiss, MutableState showPermissionInfo, CoreContext context, StorageItem location,
            StorageItem projectName, StorageItem appName, StorageItem packageName, StorageItem targetSdk, StorageItem minSdk) {
        // The permission flag is cast to V.X_2, so the MutableState given must also be of that
        // type or construction fails with ClassCastException.
        this.content = new ActionButtonContent(onDismiss, (V.X_2) showPermissionInfo, context, location, projectName, appName,
                packageName, targetSdk, minSdk);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
