/*
 * Base class for extensions that add content to a directory view. renderDirectory is the fixed
 * entry point: it works out change flags, then calls renderDirectoryContent, which subclasses
 * override and which draws nothing by default. acceptsFile returns false unless it is overridden.
 */
package app.filemanager.groups;

import V.m0_2;

import com.daltalin.core.CoreContext;
import com.daltalin.core.CoreContextCompanion;

import java.io.File;

import app.menu.LayoutScope;

import ui.RenderAction;

public abstract class FilePlugin {

    public final CoreContext context;

    static {
        CoreContextCompanion companion = CoreContext.Companion;
    }

    public FilePlugin(CoreContext coreContext) {
        C7.l_2.f("context", coreContext);
        this.context = coreContext;
    }

    public boolean acceptsFile(File file) {
        C7.l_2.f("file", file);
        return false;
    }

    public final void renderDirectory(LayoutScope layoutScope, File file, V.p_2 composer, int i) {
        C7.l_2.f("scope", layoutScope);
        C7.l_2.f("dir", file);
        composer.T(1800540253);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.h(layoutScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(file) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 makes this step use composer.h instead of composer.f for this plugin, and
            // FileManagerPlugin always sets that bit.
            i2 |= ((i & 512) == 0 ? composer.f(this) : composer.h(this)) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // Only the file bits (mask 112) and the plugin bits (mask 896) are passed on, plus
            // 512, and the layoutScope bits are dropped. For example, i2 = 146 gives 16|128|512 =
            // 656.
            int fileFlags = i2 & 112;
            CoreContextCompanion companion = CoreContext.Companion;
            renderDirectoryContent(layoutScope, file, composer, (i2 & 896) | (fileFlags | 512));
        }
        m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RenderAction(this, layoutScope, file, i, 25);
        }
    }

    public void renderDirectoryContent(LayoutScope layoutScope, File file, V.p_2 composer, int i) {
        C7.l_2.f("<this>", layoutScope);
        C7.l_2.f("dir", file);
        composer.R(1884186697);
        composer.p(false);
    }
}
