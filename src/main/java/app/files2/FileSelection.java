package app.files2;

import java.util.Collection;

/** The selected paths and the current node of a file browser, as the project screen reads them. */
public interface FileSelection {
    Collection<String> getSelectedPaths();

    FileNode getCurrentNode();
}
