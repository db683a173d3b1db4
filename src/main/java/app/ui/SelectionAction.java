package app.ui;

import java.util.List;

/** The click of the project screen's "use the selected files" button (kind 9); nothing shows that button yet. */
public final class SelectionAction implements B7.a_2 {
    public final B7.c_2 onFiles;
    public final List files;
    public final B7.c_2 onResult;
    public final int kind;

    public SelectionAction(B7.c_2 onFiles, List files, B7.c_2 onResult, int kind) {
        this.onFiles = onFiles;
        this.files = files;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object c() {
        throw new IllegalStateException("No selection action of kind " + kind);
    }
}
