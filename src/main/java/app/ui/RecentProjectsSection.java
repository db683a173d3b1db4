/*
 * Shows a section for recent projects and creates the project window when a plain folder group
 * appears. Its items live in a SectionContent and are drawn through a RecentProjectsLambda. The
 * heading appears only while the saved project list is non-empty. Its click action is an
 * ActionTask of kind 0, which adds the recent-projects entry.
 */
package app.ui;

import com.daltalin.ide.R;

import B7.Function0;
import C7.Intrinsics;
import V.Composer;
import app.filemanager.groups.PlainFolderGroup;
import app.menu.LayoutScope;
import app.sections.SectionContent;
import app.setup.SetupUtils;
import app.spans.SpanUtils;
import app.ui2.WindowGroup;
import com.daltalin.core.CoreContext;
import com.daltalin.core.SectionBase;
import com.daltalin.project.ProjectWindow;

import java.util.List;

public final class RecentProjectsSection extends SectionBase {
    public final SectionContent sectionContent;

    public RecentProjectsSection(CoreContext coreContext, List list) {
        super(coreContext);
        this.sectionContent = new SectionContent(29);
        Intrinsics.f("context", coreContext);
        Intrinsics.f("plugins", list);
    }

    @Override
    public final void drawContent(int i, Composer composer) {
        composer.R(-149192807);
        d0.b_2 composableLambda = d0.g_2.b(1681874275, new RecentProjectsLambda(0, this), composer);
        SectionContent sectionContent = this.sectionContent;
        sectionContent.render(composableLambda, composer, 6);
        composer.p(false);
    }

    @Override
    public final void renderContent(LayoutScope layoutScope, Composer composer, int i) {
        Intrinsics.f("<this>", layoutScope);
        composer.R(1727279431);
        if (!((g0.q_2) this.context.settings.tertiary).isEmpty()) {
            String stringResource = SetupUtils.stringResource(R.string.recent_projects, composer);
            d0.b_2 icon = Lambdas.sectionIcon;
            composer.R(1704783839);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.G();
            // A fresh ActionTask is created only when changed(this) is true or G returns V.l_2.a;
            // otherwise the stored action is reused.
            if (changed || rememberedValue == V.l_2.a) {
                rememberedValue = new ActionTask(0, this);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.p(false);
            SpanUtils.ShowSection(layoutScope, stringResource, icon, null, 0, false, onClick, composer, (i & 14) | 384, 28);
        }
        composer.p(false);
    }

    @Override
    public final void onGroupAdded(WindowGroup windowGroup) {
        Intrinsics.f("group", windowGroup);
        if (windowGroup instanceof PlainFolderGroup) {
            CoreContext context = this.context;
            // A window is created only if no ProjectWindow exists yet, so later folder groups add
            // no second one; attach gets true only when the context has a base directory.
            if (context.getWindowManager().findWindows(ProjectWindow.class).isEmpty()) {
                new ProjectWindow(context).attach(context.baseDirectory != null);
            }
        }
    }
}
