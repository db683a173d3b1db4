/*
 * The entry's runtime type decides what is composed. A ProjectEntry is opened by
 * ProjectCleanupTask kind 0 and then removed from the section. A RecentProjectsEntry composes an
 * alert dialog whose rows open or delete recent projects. Any other entry composes nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import app.dialogs.ActionDialogs;

import com.daltalin.ide.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Draws one entry of the recent-projects section: the list of recent projects, or opens a
 * project waiting to be opened once the composition is applied.
 */
public final class RecentProjectsLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final RecentProjectsSection section;

    public RecentProjectsLambda(int kind, RecentProjectsSection section) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public Object invoke(Object entry, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Removes this entry from section.sectionContent. The open actions, the close button and
        // the dialog's first argument all share it.
        Function0<Unit> dismiss = () -> {
            this.section.sectionContent.removeEntry(entry);
            return Unit.INSTANCE;
        };
        if (entry instanceof ProjectEntry) {
            ProjectEntry project = (ProjectEntry) entry;
            Function0<Unit> open = () -> {
                new ProjectCleanupTask(this.section, project, 0).invoke();
                return dismiss.invoke();
            };
            // SideEffect runs open after the composition is applied rather than during it, so the
            // task and the removal of the entry don't change state in the middle of composing.
            EffectsKt.SideEffect(open, composer, 0);
        } else if (entry instanceof RecentProjectsEntry) {
            // Copies the settings list at composition time, so the rows loop over a snapshot
            // rather than the live list.
            List<File> projects = new ArrayList<>((List<File>) this.section.context.settings.tertiary);
            Function2<Composer, Integer, Unit> rows = (c2, ch) -> {
                for (File file : projects) {
                    Function0<Unit> openRow = () -> {
                        // A row opens its project with no default files and confirm set to false,
                        // and both callbacks are FunctionStubs that do nothing.
                        ProjectEntry project = new ProjectEntry(file, kotlin.collections.CollectionsKt.emptyList(), false, new FunctionStub(1), new FunctionStub(1));
                        new ProjectCleanupTask(this.section, project, 0).invoke();
                        return dismiss.invoke();
                    };
                    Function2<Composer, Integer, Unit> remove = ActionDialogs.button(ActionDialogs.string(c2, R.string.delete), () -> {
                        // Delete removes the project through ProjectCleanupTask kind 2, but it
                        // doesn't call dismiss, so the dialog stays open.
                        new ProjectCleanupTask(this.section, new ProjectHandle(file), 2).invoke();
                        return Unit.INSTANCE;
                    });
                    S.j1_2.node(c2, "MenuItem", file.getPath(), null, openRow, null, true, remove, null);
                }
                return Unit.INSTANCE;
            };
            material.ButtonSupport.alertDialog(dismiss, ActionDialogs.button(ActionDialogs.string(composer, R.string.action_close), dismiss),
                    null, null, null, label(ActionDialogs.string(composer, R.string.recent_projects)), rows, null, 0L, 0L, 0L, 0L,
                    0f, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps a plain string as a composable that draws it with S.U1_2.of. It is used for the
     * recent_projects label.
     */
    private static Function2<Composer, Integer, Unit> label(String text) {
        return (c, ch) -> {
            S.U1_2.of(text, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
