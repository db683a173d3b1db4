/*
 * Draws the file manager's content host, title and header, and passes directory rendering on to a
 * list of FilePlugin instances. renderContent gives contentHolder a content built with
 * DialogContentFactory; ConfirmCallback removes entries from this same holder. renderFilePlugins
 * works out change flags and then calls renderDirectory on each plugin in list order.
 * onGroupSelected opens a FileWindow when FolderGroup is chosen and none is open.
 */
package app.filemanager.groups;

import V.m0_2;

import com.daltalin.core.CoreContext;
import com.daltalin.core.CoreContextCompanion;
import com.daltalin.core.PluginBase;
import com.daltalin.filemanager.FileWindow;

import content.ContentHolder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.menu.LayoutScope;
import menu.ScreenScope;

import sections.FileSections;

import spans.SpanUtils;

import app.ui.ActionTask;
import app.ui.DialogContentFactory;
import ui.RenderAction;

import app.ui2.WindowGroup;

public final class FileManagerPlugin extends PluginBase {

    public final List plugins;

    public final ContentHolder contentHolder;

    public FileManagerPlugin(CoreContext coreContext, List list) {
        super(coreContext);
        C7.l_2.f("context", coreContext);
        C7.l_2.f("plugins", list);
        this.plugins = list;
        this.contentHolder = new ContentHolder(29);
    }

    @Override
    public final void renderContent(int i, V.p_2 composer) {
        composer.R(1844371827);
        d0.b_2 content = d0.g_2.b(-719083075, new DialogContentFactory(17, this), composer);
        this.contentHolder.render(content, composer, 6);
        composer.p(false);
    }

    public final void renderFilePlugins(LayoutScope layoutScope, File file, V.p_2 composer, int i) {
        C7.l_2.f("scope", layoutScope);
        C7.l_2.f("file", file);
        composer.T(753001513);
        int i2;
        // Example: with i = 0 and composer.h true for layoutScope, file and this, i2 = 4|32|256 =
        // 292. With all three false, i2 = 2|16|128 = 146, the only pattern that lets composer.L
        // run in place of the plugins when composer.x() is true.
        if ((i & 6) == 0) {
            i2 = (composer.h(layoutScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(file) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(this) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            Iterator it = this.plugins.iterator();
            while (it.hasNext()) {
                FilePlugin plugin = (FilePlugin) it.next();
                CoreContextCompanion companion = CoreContext.Companion;
                // Each plugin gets bits 1 to 6 of i2 plus 512, so 146 becomes 18|512 = 530. Bit
                // 512 makes renderDirectory test the plugin with composer.h.
                plugin.renderDirectory(layoutScope, file, composer, (i2 & 126) | 512);
            }
        }
        m0_2 scope = composer.r();
        if (scope != null) {
            // The stored RenderAction keeps the caller's original i, not the computed i2.
            scope.d = new RenderAction(this, layoutScope, file, i, 24);
        }
    }

    @Override
    public final void renderScreen(ScreenScope screenScope, V.p_2 composer, int i) {
        C7.l_2.f("<this>", screenScope);
        composer.R(-786196592);
        FileSections.renderHeader(screenScope, composer, i & 14);
        composer.p(false);
    }

    @Override
    public final void renderTitle(LayoutScope layoutScope, V.p_2 composer, int i) {
        C7.l_2.f("<this>", layoutScope);
        composer.R(-1912330591);
        String string = this.context.getString(2131886190);
        C7.l_2.e("getString(...)", string);
        d0.b_2 primarySlot = PrimarySlots.primarySlot;
        composer.R(139352787);
        boolean changed = composer.h(this);
        Object action = composer.G();
        // A new ActionTask is built and passed to composer.b0 only when composer.h(this) is true
        // or composer.G() returns V.l_2.a. Otherwise the value from G goes to the button.
        if (changed || action == V.l_2.a) {
            action = new ActionTask(18, this);
            composer.b0(action);
        }
        composer.p(false);
        SpanUtils.renderButton(layoutScope, string, primarySlot, null, 1, false, (B7.a_2) action, composer, (i & 14) | 24960, 20);
        composer.p(false);
    }

    @Override
    public final void onGroupSelected(WindowGroup windowGroup) {
        C7.l_2.f("group", windowGroup);
        if (windowGroup instanceof FolderGroup) {
            CoreContext coreContext = this.context;
            // A window opens only if no FileWindow exists yet; any other group type is ignored.
            if (coreContext.getWindowManager().getWindows(FileWindow.class).isEmpty()) {
                new FileWindow(coreContext).attach(true);
            }
        }
    }
}
