package uikit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.graphics.Color;

import app.files2.FileEntry;
import app.files2.FileNode;

import functions.ActionCallback;

import java.io.File;

import kotlin.jvm.functions.Function1;

import material.ColorScheme2;

import watch.FileWatchListener;

public final class EntryHelpers {
    private EntryHelpers() {
    }

    /**
     * The background of a selected row: the scheme's primary colour at a fifth of its opacity.
     */
    public static long selectionColor(ColorScheme2 colorScheme, Composer composer) {
        return Color.of(Color.argbOf(colorScheme.primary) & 0x00FFFFFFL | 0x33000000L);
    }

    /**
     * While entry is shown, a change on disk below a local entry runs onChange; a new entry
     * replaces the watch.
     */
    public static void entryEffect(FileEntry entry, ActionCallback onChange, Composer composer, int changed) {
        Function1 effect = scope -> {
            if (!(entry instanceof FileNode)) {
                return (DisposableEffectResult) () -> { };
            }
            FileWatchListener listener = new FileWatchListener(onChange, new File(entry.getPath()));
            listener.observer.startWatching();
            listener.started = true;
            return (DisposableEffectResult) () -> {
                listener.observer.stopWatching();
                listener.started = false;
            };
        };
        V.d_2.c(entry, effect, composer);
    }
}
