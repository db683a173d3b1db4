/*
 * Builds the target .java path from the directory and name states, runs four input checks through
 * SetupUtils.checkAllPermissions, and only when none fails goes on to create the class. Storage
 * access is checked next: without it the action sets loadingState to true and creates nothing.
 * With it, ProjectUtils.createJavaFile writes the file and the boolean result picks between a
 * failure toast and the onSuccess callback. CreateClassContent builds one instance per change of
 * its keys and hands it to a button as the click handler.
 */
package app.browser.ui;

import com.daltalin.ide.R;

import V.X_2;

import app.files.AndroidUtils;

import app.index.MissingFileFilter;

import app.menu.Check;
import app.menu.StorageItem;

import app.setup.SetupUtils;

import app.util.ProjectUtils;

import app.validation.InputRule;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.Unit;

@SuppressWarnings("SameParameterValue")
public final class CreateClassAction implements B7.a_2 {

    /**
     * Read at click time, not at construction, so the path and checks always use the name typed
     * most recently.
     */
    public final StorageItem nameState;
    public final X_2 overwriteState;
    public final CoreContext context;
    public final X_2 loadingState;
    public final StorageItem packageState;
    /**
     * Invoked only after createJavaFile reports success; a failed write never reaches it.
     */
    public final B7.a_2 onSuccess;
    public final StorageItem dirState;

    public CreateClassAction(
            B7.a_2 onSuccess,
            X_2 loadingState,
            X_2 overwriteState,
            CoreContext context,
            StorageItem dirState,
            StorageItem nameState,
            StorageItem packageState) {
        this.onSuccess = onSuccess;
        this.dirState = dirState;
        this.nameState = nameState;
        this.context = context;
        this.packageState = packageState;
        this.loadingState = loadingState;
        this.overwriteState = overwriteState;
    }

    @Override
    public final Object c() {

        // The path is computed before the checks because the fourth check, MissingFileFilter,
        // needs the exact file that would be written.
        File outputFile = new File(
                (String) dirState.state.getValue(),
                K7.m_2.L0((String) nameState.state.getValue(), ".java") + ".java");

        // returns true when one of the checks failed
        if (!SetupUtils.checkAllPermissions(
                context,
                new Check(nameState, R.string.file_name, new InputRule(18)),
                new Check(nameState, R.string.name_is_invalid, new InputRule(19)),
                new Check(dirState, R.string.file_name, new InputRule(20)),
                new Check(nameState, R.string.file_already_exists, new MissingFileFilter(
                        outputFile,
                        8)))) {

            // Missing storage access stops here with loadingState set to true; no file is touched
            // and no toast is shown.
            if (!AndroidUtils.canManageStorage(context)) {
                loadingState.setValue(true);

            } else {

                // The overwrite flag comes from overwriteState as a Boolean, and the last argument
                // is true here, where FileCreationAction passes false for its Main.java.
                boolean result = ProjectUtils.createJavaFile(
                        context,
                        outputFile,
                        (String) packageState.state.getValue(),
                        (String) nameState.state.getValue(),
                        (Boolean) overwriteState.getValue(),
                        true);

                // A false result shows the creation_failed toast and skips onSuccess, so the
                // caller only learns of files that were written.
                if (!result) {
                    AndroidUtils.showToastResId(context, R.string.creation_failed);
                } else {
                    onSuccess.c();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
