/*
 * Reruns a plugin's directory composable with the scope, file and change flags captured at
 * construction, under the composer the restart supplies.
 */
package ui;

import java.io.File;

import app.filemanager.groups.FileManagerPlugin;
import app.filemanager.groups.FilePlugin;
import app.menu.LayoutScope;

/**
 * Restarts a plugin's directory composable with the arguments of its last run: kind 24 is
 * FileManagerPlugin.renderFilePlugins, any other kind FilePlugin.renderDirectory.
 */
public final class RenderAction implements B7.e_2 {
    public final Object plugin;
    public final LayoutScope scope;
    public final File file;
    public final int changed;
    public final int kind;

    public RenderAction(Object plugin, LayoutScope scope, File file, int changed, int kind) {
        this.plugin = plugin;
        this.scope = scope;
        this.file = file;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Kind 24 casts plugin to FileManagerPlugin and any other kind casts it to FilePlugin, so
        // a plugin whose class does not fit its kind throws ClassCastException.
        if (kind == 24) {
            ((FileManagerPlugin) plugin).renderFilePlugins(scope, file, (V.p_2) composer, V.d_2.Z(changed | 1));
        } else {
            ((FilePlugin) plugin).renderDirectory(scope, file, (V.p_2) composer, V.d_2.Z(changed | 1));
        }
        // Bit 1 is set on changed before the rerun.
        return kotlin.Unit.INSTANCE;
    }
}
