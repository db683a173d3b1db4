package screens;

import V.m0_2;

import android.content.SharedPreferences;

import app.files2.ArchiveLambda;
import app.files2.FileConfiguration;
import app.files2.FileTransferLambda;
import app.files2.ItemListLambda;
import app.files2.SelectionMode;

import composeruntime.Composer;

import functions.ActionCallback;
import functions.OneArgFunction;

import java.io.File;
import java.util.List;

import shared.FileDialogs;

/**
 * The file screens' dialogs that restart through the app.files2 lambdas: archive and extract ask
 * for a name, the file, folder and entry ones show its details, renderDialog picks a file; and
 * the recent projects list's store.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** Asks for the archive's name; OK hands it to onConfirm, Cancel runs onDismiss. */
    public static void renderArchive(OneArgFunction onConfirm, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1427108931);
        FileDialogs.nameDialog("Archive", onConfirm, onDismiss, composer, -1427108930);
        restart(composer, new ArchiveLambda(onConfirm, onDismiss, changed, 0));
    }

    /** Asks for the folder to extract into; OK hands its name to onConfirm. */
    public static void renderExtract(OneArgFunction onConfirm, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1427108929);
        FileDialogs.nameDialog("Extract", onConfirm, onDismiss, composer, -1427108928);
        restart(composer, new ArchiveLambda(onConfirm, onDismiss, changed, 1));
    }

    public static void renderFile(File file, ActionCallback onDismiss, Composer composer, int changed) {
        details(file, onDismiss, composer, changed, 0);
    }

    public static void renderFolder(File file, ActionCallback onDismiss, Composer composer, int changed) {
        details(file, onDismiss, composer, changed, 1);
    }

    public static void renderEntry(File file, ActionCallback onDismiss, Composer composer, int changed) {
        details(file, onDismiss, composer, changed, 2);
    }

    private static void details(File file, ActionCallback onDismiss, Composer composer, int changed, int kind) {
        composer.startRestartGroup(-1427108920 + kind);
        FileDialogs.detailsDialog(file, onDismiss, composer, 0);
        restart(composer, new FileTransferLambda(file, onDismiss, changed, kind));
    }

    /** Picks a file or folder for the mode, under dialogs.SpanUtils.pickFile. */
    public static void renderDialog(SelectionMode mode, String title, String confirmLabel, File start, FileConfiguration configuration,
            OneArgFunction onPick, OneArgFunction onShownChange, Composer composer, int changed) {
        composer.startRestartGroup(-1427108910);
        dialogs.SpanUtils.pickFile(mode, title, confirmLabel, start, configuration, onPick, onShownChange, composer, changed);
        restart(composer, new ItemListLambda(mode, title, confirmLabel, start, configuration, onPick, onShownChange, changed, 0));
    }

    /** Stores the recent projects, as app.prefs.SpanUtils.saveFiles does. */
    public static void saveList(SharedPreferences preferences, List files) {
        app.prefs.SpanUtils.saveFiles(preferences, files);
    }

    private static void restart(Composer composer, kotlin.jvm.functions.Function2 block) {
        m0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = block;
        }
    }
}
