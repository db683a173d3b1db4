/*
 * c runs only kind 0; any other kind throws IllegalStateException. It sets menuState to false,
 * removes the file from the shared list in place, then saves the whole list through the
 * preferences.
 */
package g4;

import android.content.SharedPreferences;

import java.io.File;
import java.util.List;

/** A recent-project menu action; kind 0 closes the menu and takes the file off the stored recent list. */
public final class s_2 implements B7.a_2 {
    public final File file;
    public final V.X_2 menuState;
    public final List list;
    public final SharedPreferences preferences;
    public final int kind;

    public s_2(File file, V.X_2 menuState, List list, SharedPreferences preferences, int kind) {
        this.file = file;
        this.menuState = menuState;
        this.list = list;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        if (this.kind != 0) {
            throw new IllegalStateException("No action of kind " + this.kind);
        }
        this.menuState.setValue(Boolean.FALSE);
        // List.remove takes out only the first equal File and leaves the list as it was if the
        // file is absent; the list is saved either way.
        this.list.remove(this.file);
        app.prefs.SpanUtils.saveFiles(this.preferences, this.list);
        return kotlin.Unit.INSTANCE;
    }
}
