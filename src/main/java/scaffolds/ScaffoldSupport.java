/*
 * Passes every argument of render to FileToolbar.render in the same order and returns nothing. The
 * class holds no state and cannot be instantiated.
 */
package scaffolds;

import androidx.compose.runtime.Composer;

import app.files2.FileConfiguration;
import app.files2.FilesViewModel;

import toolbar.FileToolbar;

/**
 * The project window's name for the file tree's top bar, FileToolbar.render.
 */
public final class ScaffoldSupport {
    private ScaffoldSupport() {
    }

    public static void render(FilesViewModel state, FileConfiguration configuration, Object title, Object navigationIcon,
            Object actions, Object menu, Composer composer, int changed) {
        FileToolbar.render(state, configuration, title, navigationIcon, actions, menu, composer, changed);
    }
}
