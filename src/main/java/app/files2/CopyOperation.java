/*
 * File operation value holding the files to copy; its equality, hash and text all come from that
 * list alone.
 */
package app.files2;

import java.util.ArrayList;

public final class CopyOperation extends FileOperation {
    public final ArrayList files;

    public CopyOperation(ArrayList arrayList) {
        this.files = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the instanceof check, a MoveOperation holding the same files is never equal
        // to this copy.
        if (!(obj instanceof CopyOperation)) {
            return false;
        }
        return this.files.equals(((CopyOperation) obj).files);
    }

    public final int hashCode() {
        return this.files.hashCode();
    }

    public final String toString() {
        return "Copy(files=" + this.files + ")";
    }
}
