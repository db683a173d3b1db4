package app.files2;

import java.util.ArrayList;

/**
 * Equal only to another MoveOperation with an equal list, so a CopyOperation over the same files
 * is never equal.
 */
public final class MoveOperation extends FileOperation {
    public final ArrayList files;

    public MoveOperation(ArrayList arrayList) {
        this.files = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveOperation)) {
            return false;
        }
        return this.files.equals(((MoveOperation) obj).files);
    }

    public final int hashCode() {
        return this.files.hashCode();
    }

    public final String toString() {
        return "Move(files=" + this.files + ")";
    }
}
