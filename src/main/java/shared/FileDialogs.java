package shared;

import activityutil.ActivityHelpers;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.files2.FileConfiguration;
import app.files2.SortField;
import app.files2.SortOrder;
import app.ui.DeferredAction;

import com.daltalin.ide.R;

import display.FileViewMode;

import functions.ActionCallback;
import functions.AsyncFunction;
import functions.OneArgFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.ButtonSupport;

/**
 * The dialogs of the file browser. Each is shown while its caller's flag is set; onDismiss
 * clears that flag.
 */
public final class FileDialogs {
    private FileDialogs() {
    }

    /**
     * Walks the folders from startDir; OK hands the folder shown to onPick.
     */
    public static void folderPicker(File startDir, FileConfiguration config, OneArgFunction onPick, ActionCallback onDismiss, Composer composer, int changed) {
        MutableState<File> dir = remember(composer, -1951704071, startDir);
        File current = dir.getValue();
        List<Object> rows = new ArrayList<>();
        rows.add(current.getPath());
        File parent = current.getParentFile();
        if (parent != null) {
            rows.add(button("..", () -> set(dir, parent)));
        }
        File[] children = current.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory() && (config.showHiddenFiles || !child.getName().startsWith("."))) {
                    rows.add(button(child.getName(), () -> set(dir, child)));
                }
            }
        }
        dialog(R.string.label_location, rows, () -> onPick.invoke(current), onDismiss, composer);
    }

    /** OK hands onConfirm the activity, for the create step's toasts, and the name. */
    public static void newFileDialog(OneArgFunction onConfirm, ActionCallback onDismiss, Composer composer, int changed) {
        Activity activity = ActivityHelpers.currentActivity(composer);
        nameDialog(R.string.title_new_file, name -> onConfirm.invoke(new Pair<>(activity, name)), onDismiss, composer, 1148036533);
    }

    public static void newFolderDialog(OneArgFunction onConfirm, ActionCallback onDismiss, Composer composer, int changed) {
        Activity activity = ActivityHelpers.currentActivity(composer);
        nameDialog(R.string.title_new_folder, name -> onConfirm.invoke(new Pair<>(activity, name)), onDismiss, composer, 1148036534);
    }

    /**
     * Asks for a name under title (a string or a string id); OK hands the name to onConfirm, or shows
     * a toast while it is blank (DeferredAction kind 1).
     */
    public static void nameDialog(Object title, OneArgFunction onConfirm, ActionCallback onDismiss, Composer composer, int key) {
        Activity activity = ActivityHelpers.currentActivity(composer);
        MutableState<String> name = remember(composer, key, "");
        B7.a_2 nothing = () -> Unit.INSTANCE;
        dialog(title, List.of(field(name)), new DeferredAction(activity, nothing, onConfirm, name, 1), onDismiss, composer);
    }

    private static Function2<Composer, Integer, Unit> field(MutableState<?> name) {
        OneArgFunction onValueChange = value -> set(name, value);
        return (c, ch) -> {
            S.T0_2.b(name.getValue(), onValueChange, null, true, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * One button per sort field and per order; a click hands the new pair to onUpdate.
     */
    public static void sortDialog(FileConfiguration config, AsyncFunction onUpdate, ActionCallback onDismiss, Composer composer, int changed) {
        int[] fieldLabels = {R.string.sort_name, R.string.sort_size, R.string.sort_time, R.string.sort_type};
        int[] orderLabels = {R.string.sort_ascending, R.string.sort_descending};
        List<Object> rows = new ArrayList<>();
        rows.add(R.string.sort_by);
        for (SortField field : SortField.values()) {
            rows.add(button(mark(fieldLabels[field.ordinal()], field == config.sortBy, composer), () -> onUpdate.invoke(field, config.sortOrder)));
        }
        rows.add(R.string.sort_order);
        for (SortOrder order : SortOrder.values()) {
            rows.add(button(mark(orderLabels[order.ordinal()], order == config.sortOrder, composer), () -> onUpdate.invoke(config.sortBy, order)));
        }
        dialog(R.string.sort_by, rows, null, onDismiss, composer);
    }

    /**
     * One button per way of showing files; a click hands that FileViewMode to onUpdate.
     */
    public static void filterDialog(FileConfiguration config, OneArgFunction onUpdate, ActionCallback onDismiss, Composer composer, int changed) {
        List<Object> rows = new ArrayList<>();
        for (FileViewMode mode : FileViewMode.values()) {
            rows.add(button(config.showFilesAs == mode ? "\u2713 " + mode.key : mode.key, () -> onUpdate.invoke(mode)));
        }
        dialog(R.string.show_files_as, rows, null, onDismiss, composer);
    }

    /**
     * Renames file (DeferredAction kind 4): a blank name, the same name or a rename that
     * fails shows a toast and keeps the dialog; after the rename onDone runs.
     */
    public static void detailsDialog(File file, ActionCallback onDone, Composer composer, int changed) {
        Activity activity = ActivityHelpers.currentActivity(composer);
        MutableState<TextFieldValue> name = remember(composer, 1148036535, new TextFieldValue(file.getName()));
        dialog("Rename", List.of(field(name)), new DeferredAction(activity, onDone, file, name, 4), onDone, composer);
    }

    /**
     * Asks before the files held are deleted (DeferredAction kind 3): OK deletes them in
     * the background, then runs onDone and onClose; Cancel runs onClose.
     */
    public static void historyBar(List<?> files, ActionCallback onDone, ActionCallback onClose, Composer composer, int changed) {
        Activity activity = ActivityHelpers.currentActivity(composer);
        List<Object> rows = new ArrayList<>();
        for (Object file : files) {
            rows.add(((File) file).getName());
        }
        dialog(R.string.delete, rows, new DeferredAction(activity, onDone, files, onClose, 3), onClose, composer);
    }

    private static <T> MutableState<T> remember(Composer composer, int key, T initial) {
        composer.startReplaceGroup(key);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (MutableState<T>) state;
    }

    private static Unit set(MutableState state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    private static String mark(int id, boolean on, Composer composer) {
        String text = n4.a_2.b0(id, composer);
        return on ? "\u2713 " + text : text;
    }

    /** A row of a dialog: a button labelled text that runs onClick. */
    private static Function2<Composer, Integer, Unit> button(String text, Function0<?> onClick) {
        return (c, ch) -> {
            ButtonSupport.button(onClick, null, true, null, null, null, null, null, null, label(text), c, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static Function3<Object, Composer, Integer, Unit> label(String text) {
        return (scope, c, ch) -> {
            text(text, c);
            return Unit.INSTANCE;
        };
    }

    private static void text(String text, Composer composer) {
        S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    /**
     * A dialog titled title over rows (strings, string ids or composables); OK runs onConfirm
     * when given, Cancel runs onDismiss.
     */
    public static void dialog(Object title, List<?> rows, Function0<?> onConfirm, Function0<?> onDismiss, Composer composer) {
        Function2<Composer, Integer, Unit> body = (c, ch) -> {
            for (Object row : rows) {
                if (row instanceof Function2) {
                    ((Function2<Composer, Integer, Unit>) row).invoke(c, 0);
                } else {
                    text(row instanceof Integer ? n4.a_2.b0((Integer) row, c) : (String) row, c);
                }
            }
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> confirm = onConfirm == null ? null : (c, ch) -> {
            ButtonSupport.button(onConfirm, null, true, null, null, null, null, null, null, label(n4.a_2.b0(R.string.action_ok, c)), c, 0, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> dismiss = (c, ch) -> {
            ButtonSupport.button(onDismiss, null, true, null, null, null, null, null, null, label(n4.a_2.b0(R.string.action_cancel, c)), c, 0, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> heading = (c, ch) -> {
            text(title instanceof Integer ? n4.a_2.b0((Integer) title, c) : (String) title, c);
            return Unit.INSTANCE;
        };
        ButtonSupport.alertDialog(onDismiss, confirm, null, dismiss, null, heading, body, null,
                0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0);
    }
}
