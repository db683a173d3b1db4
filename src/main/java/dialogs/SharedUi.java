/*
 * Builds the shared dialogs on ActionDialogs and material.ButtonSupport.alertDialog. Each one
 * passes its buttons, its title and a content lambda that draws the body. The two pickers keep the
 * folder being shown in a remembered MutableState, so a tap on a folder entry only sets that state
 * and the next composition lists the new folder. PrimaryFileDialog and SecondaryFileDialog both go
 * through createDialog, which builds a create function and hands it to NameInputDialog; that
 * dialog closes only when the function reports success.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.dialogs.ActionDialogs;
import app.menu.StorageItem;

import com.daltalin.ide.R;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialogs and menu parts the file and project screens share.
 */
public final class SharedUi {
    private SharedUi() {
    }

    /** Asks for a name; confirming hands dir to onConfirm, which writes the file, and closes when it says true. */
    public static void NameInputDialog(String title, File dir, StorageItem name, Object configuration, Function1 onConfirm,
            Function0 onDismiss, Composer composer, int changed) {
        // Runs when Create is pressed: a false or null answer from onConfirm leaves the dialog
        // open, so the user can change the name and try again.
        Function0<Unit> confirm = () -> {
            if (Boolean.TRUE.equals(onConfirm.invoke(dir))) {
                onDismiss.invoke();
            }
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> field = (c, ch) -> {
            ActionDialogs.textField(name, ActionDialogs.string(c, R.string.sort_name), null, c);
            return Unit.INSTANCE;
        };
        material.ButtonSupport.alertDialog(onDismiss, ActionDialogs.button(ActionDialogs.string(composer, R.string.action_create), confirm),
                null, ActionDialogs.button(ActionDialogs.string(composer, R.string.action_cancel), onDismiss), null,
                ActionDialogs.text(title), field, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
    }

    /** A message with an OK button that closes it. */
    public static void InfoDialog(Object icon, String title, Function0 onClose, Composer composer, int changed, int defaults) {
        material.ButtonSupport.alertDialog(onClose, ActionDialogs.button(ActionDialogs.string(composer, R.string.action_ok), onClose),
                null, null, icon, ActionDialogs.text(title), null, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
    }

    /** Lists the folders of the shown one; a folder opens it, "Open" picks the shown folder and closes. */
    public static void FolderPickerDialog(Object title, File start, Object configuration, Function1 onPick, Function0 onClose,
            Composer composer, int changed) {
        // This is read on every composition, but only the first composition stores start, so a
        // later change to start does not move a picker that is already open.
        MutableState<File> shown = remember(composer, start);
        File dir = shown.getValue();
        // Only directories are listed. listFiles gives null when dir is not a readable directory,
        // and that becomes an empty list.
        File[] children = dir.listFiles(File::isDirectory);
        if (children == null) {
            children = new File[0];
        }
        // File ordering compares path names, so entries within one folder come in name order, with
        // case handled as the platform's file system does.
        Arrays.sort(children);
        // A final copy that the list lambda can capture, since children may have been reassigned
        // above.
        File[] folders = children;
        Function2<Composer, Integer, Unit> list = (c, ch) -> {
            // At a root getParentFile is null, so no '..' entry is shown.
            if (dir.getParentFile() != null) {
                S.j1_2.node(c, "MenuItem", "..", null, (Function0<Unit>) () -> {
                    shown.setValue(dir.getParentFile());
                    return Unit.INSTANCE;
                }, null, true, null, null);
            }
            for (File folder : folders) {
                S.j1_2.node(c, "MenuItem", folder.getName(), null, (Function0<Unit>) () -> {
                    shown.setValue(folder);
                    return Unit.INSTANCE;
                }, null, true, null, null);
            }
            return Unit.INSTANCE;
        };
        // Hands the folder shown now, not start, to onPick, and then closes the picker.
        Function0<Unit> pick = () -> {
            onPick.invoke(dir);
            onClose.invoke();
            return Unit.INSTANCE;
        };
        // A String title is shown as given; any other title object is replaced by the path of the
        // shown folder.
        material.ButtonSupport.alertDialog(onClose, ActionDialogs.button(ActionDialogs.string(composer, R.string.action_open), pick),
                null, ActionDialogs.button(ActionDialogs.string(composer, R.string.action_cancel), onClose), null,
                ActionDialogs.text(title instanceof String ? (String) title : dir.getPath()), list, null, 0L, 0L, 0L, 0L, 0f, null,
                composer, 0, 0, 0);
    }

    /**
     * Lists the shown folder for the mode; a folder opens it, a file the mode takes is picked, and
     * the confirm button picks the shown folder when the mode takes folders. A pick closes nothing:
     * onPick's caller does.
     */
    public static void FilePickerDialog(String title, String confirm, File start, selection.SelectionBase mode, Function1 filter,
            Function1 onPick, Function0 onClose, Composer composer, int changed) {
        // The same remembered folder as in the folder picker: start counts only on the first
        // composition.
        MutableState<File> shown = remember(composer, start);
        File dir = shown.getValue();
        // Unlike the folder picker, this lists files too; a null listing becomes empty.
        File[] found = dir.listFiles();
        File[] children = found == null ? new File[0] : found;
        Arrays.sort(children);
        Function2<Composer, Integer, Unit> list = (c, ch) -> {
            if (dir.getParentFile() != null) {
                S.j1_2.node(c, "MenuItem", "..", null, (Function0<Unit>) () -> {
                    shown.setValue(dir.getParentFile());
                    return Unit.INSTANCE;
                }, null, true, null, null);
            }
            for (File child : children) {
                // A child is taken when its node matches the mode's item type and the optional
                // filter accepts it; the filter runs only after the type has matched.
                boolean takes = filters.ItemTypes.matches(mode.getItemType(), nodes.FileNodeFactory.toFileNode(child))
                        && (filter == null || (Boolean) filter.invoke(nodes.FileNodeFactory.toFileNode(child)));
                // Folders stay listed even when they are not taken, so the user can open them;
                // files that are not taken are hidden.
                if (!child.isDirectory() && !takes) {
                    continue;
                }
                S.j1_2.node(c, "MenuItem", child.getName(), null, (Function0<Unit>) () -> {
                    // A tap on a folder always opens it, even when the mode takes folders; a
                    // folder is picked only through the confirm button for the shown one.
                    if (child.isDirectory()) {
                        shown.setValue(child);
                    } else {
                        onPick.invoke(child);
                    }
                    return Unit.INSTANCE;
                }, null, true, null, null);
            }
            return Unit.INSTANCE;
        };
        Object confirmButton = null;
        // The confirm button exists only when the shown folder itself matches the mode; otherwise
        // null is passed and the dialog has only Cancel.
        if (filters.ItemTypes.matches(mode.getItemType(), nodes.FileNodeFactory.toFileNode(dir))) {
            confirmButton = ActionDialogs.button(confirm, (Function0<Unit>) () -> {
                onPick.invoke(dir);
                return Unit.INSTANCE;
            });
        }
        // A null title falls back to the path of the shown folder.
        material.ButtonSupport.alertDialog(onClose, confirmButton, null,
                ActionDialogs.button(ActionDialogs.string(composer, R.string.action_cancel), onClose), null,
                ActionDialogs.text(title != null ? title : dir.getPath()), list, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
    }

    /** A titled section of a menu whose items the content adds in the scope. */
    public static void MenuSection(Object scope, int titleRes, Object icon, int order, Object content, Composer composer, int changed,
            int defaults) {
        // titleRes is resolved to its string on each composition and used as the section's title,
        // and content and scope are passed on unchanged.
        S.j1_2.node(composer, "Section", ActionDialogs.string(composer, titleRes), null, null, null, true, content, scope);
    }

    /**
     * Cached across calls once built, so every call after the first returns the same ImageVector.
     */
    private static androidx.compose.ui.graphics.vector.ImageVector optionsIcon;

    public static androidx.compose.ui.graphics.vector.ImageVector optionsIcon() {
        if (optionsIcon == null) {
            optionsIcon = androidx.compose.ui.graphics.vector.ImageVector.placeholder("Filled.MoreVert");
        }
        return optionsIcon;
    }

    /** Runs the action on the range [start, end) of the text now. */
    public static void applySpans(CharSequence text, int start, int end, int flags, Function2 action) {
        action.invoke(start, end);
    }

    /** A titled group of menu options with an icon; the content adds its items. */
    public static void OptionsDialog(Object icon, String title, Object content, Composer composer, int changed) {
        // The section's content draws the icon before the caller's content.
        S.j1_2.node(composer, "Section", title, null, null, null, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
            S.q0_2.b(icon, null, null, 0L, c, 0, 0);
            S.j1_2.content(content, null, c);
            return Unit.INSTANCE;
        }, null);
    }

    /** Asks for the name of a new file in dir and creates it empty. */
    public static void PrimaryFileDialog(File dir, Function0 onClose, Composer composer, int changed) {
        createDialog(ActionDialogs.string(composer, R.string.title_new_file), dir, false, onClose, composer);
    }

    /** Asks for the name of a new folder in dir and creates it. */
    public static void SecondaryFileDialog(File dir, Function0 onClose, Composer composer, int changed) {
        createDialog("New folder", dir, true, onClose, composer);
    }

    /**
     * Shared by both create dialogs: the name field starts empty, and the create function resolves
     * the typed name against the folder that NameInputDialog passes back.
     */
    private static void createDialog(String title, File dir, boolean folder, Function0 onClose, Composer composer) {
        StorageItem name = ActionDialogs.field(composer, "");
        Function1<File, Boolean> create = parent -> {
            File file = new File(parent, name.text.getValue());
            try {
                // mkdir and createNewFile both return false when the entry already exists or
                // cannot be made, which keeps the dialog open; mkdir does not create missing
                // parents.
                return folder ? file.mkdir() : file.createNewFile();
            } catch (java.io.IOException e) {
                // An I/O error from createNewFile counts as a failure in the same way, rather than
                // escaping the click handler.
                return false;
            }
        };
        NameInputDialog(title, dir, name, null, create, onClose, composer, 0);
    }

    /**
     * Keeps one value per call site in the composer: the first composition finds the Empty marker,
     * stores what V.d_2.O returns for start, and later compositions get that stored object back.
     */
    @SuppressWarnings("unchecked")
    private static MutableState<File> remember(Composer composer, File start) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = V.d_2.O(start, V.Q.y);
            composer.updateRememberedValue(state);
        }
        // The stored value is taken to be the state built above; the cast is unchecked.
        return (MutableState<File>) state;
    }
}
