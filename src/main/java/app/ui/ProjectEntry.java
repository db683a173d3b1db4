package app.ui;

import B7.Function0;

import java.io.File;
import java.util.List;

/**
 * A project waiting to be opened, with the files it opens by default. ProjectCleanupTask kind 0
 * opens it.
 */
public final class ProjectEntry implements SectionEntry {
    public final File project;
    public final List files;
    public final boolean confirm;
    public final Function0 onComplete;
    public final Function0 onDismiss;

    public ProjectEntry(File project, List files, boolean confirm, Function0 onComplete, Function0 onDismiss) {
        this.project = project;
        this.files = files;
        this.confirm = confirm;
        this.onComplete = onComplete;
        this.onDismiss = onDismiss;
    }
}
