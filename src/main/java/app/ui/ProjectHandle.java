package app.ui;

import java.io.File;

/**
 * A recent project the user asked to remove from the list; ProjectCleanupTask kind 2 removes it.
 */
public final class ProjectHandle implements SectionEntry {
    public final File project;

    public ProjectHandle(File project) {
        this.project = project;
    }
}
