/*
 * Runs one of two creation jobs, chosen by mode, when the user confirms a dialog. Mode 0 validates
 * a name and directory, writes a new Java interface source built in memory, and opens it in the
 * editor. Any other mode validates a project name and folder, creates the folder with libs and src
 * subfolders and an optional package path, writes Main.java through ProjectUtils.createJavaFile
 * and registers it with workspace.ProjectFiles. Both paths stop with busyFlag set to true when
 * storage access is missing, show a creation_failed toast on failure and call onCreated only after
 * everything succeeded.
 */
package app.browser.ui;

import com.daltalin.ide.R;

import A2.v_2;

import V.X_2;

import app.files.AndroidUtils;

import app.index.MissingFileFilter;

import app.menu.Check;
import app.menu.StorageItem;

import app.prefs.PrefsHelper;

import app.recycler.util.RecyclerViewUtils;

import app.setup.SetupUtils;

import app.util.ProjectUtils;

import app.validation.InputRule;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.Unit;

@SuppressWarnings("SameParameterValue")
public final class FileCreationAction implements B7.a_2 {

    /**
     * 0 selects interface-file creation; every other value, including negatives, selects project
     * creation.
     */
    public final int mode;
    public final StorageItem nameState;
    /**
     * Set to true whenever storage access is missing; no branch resets it.
     */
    public final X_2 busyFlag;
    public final CoreContext context;
    public final StorageItem packageState;
    public final B7.a_2 onCreated;
    public final StorageItem dirState;

    public FileCreationAction(int mode, B7.a_2 onSuccess, X_2 flag,
                              CoreContext ctx, StorageItem dir, StorageItem name, StorageItem pkg) {
        this.mode = mode;
        this.onCreated = onSuccess;
        this.dirState = dir;
        this.nameState = name;
        this.context = ctx;
        this.packageState = pkg;
        this.busyFlag = flag;
    }

    @Override
    public final Object c() {
        switch (mode) {

            case 0: {
                // The interface file path is built as in CreateClassAction: the directory state
                // plus the name passed through K7.m_2.L0 with ".java" appended.
                File inf = new File(
                        (String) this.dirState.state.getValue(),
                        K7.m_2.L0((String) this.nameState.state.getValue(), ".java")
                                + ".java");
                // As in the other branch, creation goes ahead only when checkAllPermissions
                // returns false.
                if (!SetupUtils.checkAllPermissions(
                        this.context,
                        new Check(this.nameState, R.string.file_name, new InputRule(13)),
                        new Check(this.nameState, R.string.name_is_invalid, new InputRule(14)),
                        new Check(this.dirState, R.string.file_name, new InputRule(15)),
                        new Check(this.nameState, R.string.file_already_exists, new MissingFileFilter(inf, 6)))) {
                    if (!AndroidUtils.canManageStorage(this.context)) {
                        this.busyFlag.setValue(true);
                    } else if (inf.exists()) {
                        this.nameState.setError(this.context.getString(R.string.file_already_exists));
                    } else {
                        String pkg = (String) this.packageState.state.getValue();
                        String cls = (String) this.nameState.state.getValue();
                        // The indent unit comes from K7.t_2.m0 applied to the indent-size
                        // preference (default 4) and a single space, or a tab when
                        // use_tabs_for_indenting is true.
                        String indent = K7.t_2.m0(PrefsHelper.getPreferences(this.context).getInt(
                                "com.daltalin.lang.java.pref.indent", 4), String.valueOf(
                                !PrefsHelper.getPreferences(this.context).getBoolean(
                                                "com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? ' ' : '\t'));
                        StringBuilder sb = new StringBuilder();
                        // The package line is added only when K7.m_2.E0(pkg) is false.
                        if (!K7.m_2.E0(pkg)) {
                            sb.append("package " + pkg + ";\n");
                        }
                        // For package a.b and name Foo the text is the package line, a blank line,
                        // "public interface Foo {", one line from K7.t_2.m0(1, indent), then "}"
                        // with no trailing newline.
                        String src = sb.append("\n").append("public interface "
                                        + cls + " {\n").append(K7.t_2.m0(1, indent) + "\n").append("}").toString();
                        try {
                            // The mkdirs result is ignored; if the folder cannot be made, the
                            // write below throws and the catch handles it.
                            File par = inf.getParentFile();
                            if (par != null) par.mkdirs();
                            y7.i_2.t(inf, src);
                            this.context.openFile(inf);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AndroidUtils.showToastResId(this.context, R.string.creation_failed);
                            return Unit.INSTANCE;
                        }
                        this.onCreated.c();
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                File base = new File(
                        (String) this.dirState.state.getValue(),
                        (String) this.nameState.state.getValue());
                // Here the check result is tested directly: true ends the action at once.
                if (SetupUtils.checkAllPermissions(
                        this.context,
                        new Check(this.nameState, R.string.file_name, new InputRule(16)),
                        new Check(this.dirState, R.string.file_name, new InputRule(17)),
                        new Check(this.nameState, R.string.file_already_exists, new MissingFileFilter(base, 7)))) {
                    return Unit.INSTANCE;
                }
                if (!AndroidUtils.canManageStorage(this.context)) {
                    this.busyFlag.setValue(true);
                    return Unit.INSTANCE;
                }
                String pkg = (String) this.packageState.state.getValue();
                // The three steps short-circuit, so all three folders must be newly made: mkdirs
                // returns false when base already exists, and then neither libs nor src is
                // attempted. Folders made before a failing step stay on disk.
                if (!(base.mkdirs() && new File(base, "libs").mkdir() && new File(base, "src").mkdir())) {
                    AndroidUtils.showToastResId(this.context, R.string.creation_failed);
                    return Unit.INSTANCE;
                }
                File srcDir = new File(base, "src");
                File pkgDir = null;
                if (!K7.m_2.E0(pkg)) {
                    // Only a package that passes the K7.m_2.E0 test gets its own folder under src,
                    // derived from pkg through K7.t_2.n0 with '.' and '/'.
                    pkgDir = new File(srcDir, K7.t_2.n0(pkg, '.', '/'));
                }
                // A package folder that cannot be made aborts the job with the toast, leaving
                // base, libs and src in place.
                if (pkgDir != null && !pkgDir.mkdirs()) {
                    AndroidUtils.showToastResId(this.context, R.string.creation_failed);
                    return Unit.INSTANCE;
                }
                // With no package, Main.java goes straight into src.
                File mainFile = new File(pkgDir != null ? pkgDir : srcDir, "Main.java");
                // Overwrite is passed as true and the last flag as false. On success the new file
                // is registered for base as a one-element list before onCreated runs.
                if (ProjectUtils.createJavaFile(this.context, mainFile, pkg, "Main", true, false)) {
                    workspace.ProjectFiles.addFiles(
                            this.context,
                            base,
                            RecyclerViewUtils.singletonListOf(mainFile));
                    this.onCreated.c();
                } else {
                    AndroidUtils.showToastResId(this.context, R.string.creation_failed);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
