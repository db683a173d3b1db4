/*
 * Wraps TemplateScreenContent as a two-argument composable function. The constructor passes it the
 * five form fields, the location field, the core context, the dismiss callback and two dialog
 * flags. invoke forwards the composer and changed flags unchanged.
 */
package projectdialogs;

import androidx.compose.runtime.MutableState;

import app.index.TemplateScreenContent;
import app.menu.StorageItem;

import com.daltalin.core.CoreContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields of the new Android project dialog under UiHelpers' name: TemplateScreenContent.
 */
public final class ProjectFormContent implements Function2<Object, Object, Object> {
    public final TemplateScreenContent content;

    public ProjectFormContent(StorageItem projectName, StorageItem appName, StorageItem packageName, StorageItem targetSdk,
            StorageItem minSdk, StorageItem location, CoreContext context, Function0 onDismiss, MutableState showPermissionInfo,
            MutableState showFolderPicker) {
        // Both flags are cast to V.X_2, so each MutableState given must be of that type or
        // construction fails with ClassCastException.
        this.content = new TemplateScreenContent(projectName, appName, packageName, targetSdk, minSdk, location, context, onDismiss,
                (V.X_2) showPermissionInfo, (V.X_2) showFolderPicker);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
