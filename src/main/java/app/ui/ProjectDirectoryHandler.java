/*
 * Extends FilePlugin with a kind that swaps in a different composable for a project directory. For
 * kind 0, it also turns accepted folders into recent-project entries. renderDirectoryContent calls
 * one of six dialog or panel helpers for kinds 1 to 6, each wrapped between composer.R with its
 * own key and composer.p(false). Every other kind goes to the superclass. acceptsFile overrides
 * only kind 0.
 */
package app.ui;

import C7.Intrinsics;
import V.Composer;
import app.content.ContentDialogs;
import app.dialogs.ActionDialogs;
import app.filemanager.groups.FilePlugin;
import app.lists.ListDialogs;
import app.menu.LayoutScope;
import app.panels.ActionPanels;
import app.setup.SetupUtils;
import app.ui.helpers.UiHelpers;
import com.daltalin.core.ContextHolder;
import com.daltalin.core.CoreContext;

import java.io.File;

public final class ProjectDirectoryHandler extends FilePlugin {
    /**
     * Matches the kind that acceptsFile treats specially.
     */
    public static final int DEFAULT_KIND = 0;
    public final int kind;

    public ProjectDirectoryHandler(CoreContext context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public void renderDirectoryContent(LayoutScope layoutScope, File dir, V.p_2 composer, int i) {
        int integer = i;
        CoreContext context = this.context;
        switch (this.kind) {
            case 1:
                Intrinsics.f("<this>", layoutScope);
                Intrinsics.f("dir", dir);
                composer.R(-1421310753);
                ContextHolder defaults = CoreContext.defaults;
                // The flags passed on keep the 2, 4 and 8 bits of i, shift its 16, 32 and 64 bits
                // up three places, and add 64. For example, i = 6 gives 48 & 896 = 0, then 0 | 64
                // | 6 = 70, while i = 16 gives 128 | 64 | 0 = 192.
                UiHelpers.ShowProjectDialogs(layoutScope, context, dir, composer, integer << 3 & 896 | 64 | (integer & 14));
                composer.p(false);
                return;
            case 2:
                Intrinsics.f("<this>", layoutScope);
                Intrinsics.f("dir", dir);
                composer.R(-1313579149);
                ContextHolder defaults2 = CoreContext.defaults;
                SetupUtils.FileDialogHost(layoutScope, context, dir, composer, integer << 3 & 896 | 64 | (integer & 14));
                composer.p(false);
                return;
            case 3:
                Intrinsics.f("<this>", layoutScope);
                Intrinsics.f("dir", dir);
                composer.R(-25685603);
                ContextHolder defaults3 = CoreContext.defaults;
                ActionDialogs.ShowDialog(layoutScope, context, dir, composer, integer << 3 & 896 | 64 | (integer & 14));
                composer.p(false);
                return;
            case 4:
                Intrinsics.f("<this>", layoutScope);
                Intrinsics.f("dir", dir);
                composer.R(-1819726298);
                ContextHolder defaults4 = CoreContext.defaults;
                ActionPanels.ShowPanel(layoutScope, context, dir, composer, integer << 3 & 896 | 64 | (integer & 14));
                composer.p(false);
                return;
            case 5:
                Intrinsics.f("<this>", layoutScope);
                Intrinsics.f("dir", dir);
                composer.R(-2084593637);
                ContextHolder defaults5 = CoreContext.defaults;
                ContentDialogs.ShowContent(layoutScope, context, dir, composer, integer << 3 & 896 | 64 | (integer & 14));
                composer.p(false);
                return;
            case 6:
                Intrinsics.f("<this>", layoutScope);
                Intrinsics.f("dir", dir);
                composer.R(1963383396);
                ContextHolder defaults6 = CoreContext.defaults;
                ListDialogs.ShowList(layoutScope, context, dir, composer, integer << 3 & 896 | 64 | (integer & 14));
                composer.p(false);
                return;
            default:
                // Kind 0 and any value above 6 keep the FilePlugin rendering.
                super.renderDirectoryContent(layoutScope, dir, composer, integer);
                return;
        }
    }

    @Override
    public boolean acceptsFile(File file) {
        switch (this.kind) {
            case 0:
                Intrinsics.f("file", file);
                // Each accepted directory adds a new ProjectEntry to the recent-projects section
                // found through the service manager, with o7.w_2.f as its files and
                // FunctionStub(1) callbacks. Plain files are rejected with no side effect.
                if (file.isDirectory()) {
                    RecentProjectsSection recentProjectsSection = (RecentProjectsSection) this.context.getServiceManager().get(RecentProjectsSection.class);
                    ProjectEntry projectEntry = new ProjectEntry(file, o7.w_2.f, false, new FunctionStub(1), new FunctionStub(1));
                    ((g0.q_2) recentProjectsSection.sectionContent.items).add(projectEntry);
                    return true;
                }
                return false;
            default:
                return super.acceptsFile(file);
        }
    }
}
