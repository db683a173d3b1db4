package workspace;

import app.ui.FunctionStub;
import app.ui.ProjectEntry;
import app.ui.RecentProjectsSection;

import com.daltalin.core.CoreContext;

import java.io.File;
import java.util.List;

/**
 * Opens a new project with the files it shows first: the recent-projects section makes it the
 * current project, remembers the files as its default files and opens them.
 */
public final class ProjectFiles {
    private ProjectFiles() {
    }

    public static void addFiles(CoreContext context, File project, List files) {
        RecentProjectsSection section = (RecentProjectsSection) context.getServiceManager().get(RecentProjectsSection.class);
        B7.a_2 openFiles = () -> {
            for (Object file : files) {
                context.openFile((File) file);
            }
            return kotlin.Unit.INSTANCE;
        };
        section.sectionContent.add(new ProjectEntry(project, files, false, openFiles, new FunctionStub(1)));
    }
}
