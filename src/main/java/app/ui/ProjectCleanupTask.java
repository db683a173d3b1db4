/*
 * Runs one of three project actions, chosen by kind, against a RecentProjectsSection owner and one
 * of its entries. Kind 0 opens a project entry after recording its files. Kind 2 removes a project
 * from the settings. Kind 1 and every other value remove the entry from the section's content.
 */
package app.ui;

import B7.Function0;
import C7.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.tagged.TaggedHolder;
import com.daltalin.core.CoreContext;
import kotlin.Unit;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class ProjectCleanupTask implements Function0 {
    public final int kind;
    public final RecentProjectsSection owner;
    /**
     * Cast per kind: a ProjectEntry for kind 0 and a ProjectHandle for kind 2.
     */
    public final SectionEntry task;

    public ProjectCleanupTask(RecentProjectsSection recentProjectsSection, SectionEntry sectionEntry, int i) {
        this.kind = i;
        this.owner = recentProjectsSection;
        this.task = sectionEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoreContext coreContext = this.owner.context;
                ProjectEntry projectEntry = (ProjectEntry) this.task;
                File project = projectEntry.project;
                coreContext.getClass();
                Intrinsics.f("project", project);
                List files = projectEntry.files;
                // With no files nothing is written, so any earlier default_files for the project
                // is left untouched.
                if (!((Collection) files).isEmpty()) {
                    try {
                        // Remember the files to open by default for this project
                        File file = new File(coreContext.getProjectDirectory(project), "default_files");
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // One path per line, each ending in a newline, so files a and b give
                        // a\nb\n.
                        StringBuilder sb = new StringBuilder();
                        for (File entryFile : (List<File>) files) {
                            sb.append(entryFile.getPath());
                            sb.append('\n');
                        }
                        y7.i_2.t(file, sb.toString());
                    } catch (Exception e) {
                        // A write failure is only printed, so the project is still made current
                        // and onComplete still runs.
                        e.printStackTrace();
                    }
                }
                coreContext.settings.setCurrentProject(project);
                projectEntry.onComplete.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                this.owner.sectionContent.removeEntry(this.task);
                return Unit.INSTANCE;
            case 2: {
                TaggedHolder projectSettings = this.owner.context.settings;
                File project = ((ProjectHandle) this.task).project;
                projectSettings.getClass();
                Intrinsics.f("project", project);
                g0.q_2 projects = (g0.q_2) projectSettings.tertiary;
                projects.remove(project);
                // Only when the removed project was current is the current-project state replaced
                // with the value o7.o_2.R gives for the remaining list; saveProjects runs in both
                // cases.
                if (Intrinsics.areEqual(projectSettings.getCurrentProject(), project)) {
                    File file = (File) o7.o_2.R(projects);
                    ((MutableState) projectSettings.secondary).setValue(file);
                }
                projectSettings.saveProjects();
                return Unit.INSTANCE;
            }
            default:
                this.owner.sectionContent.removeEntry(this.task);
                return Unit.INSTANCE;
        }
    }
}
