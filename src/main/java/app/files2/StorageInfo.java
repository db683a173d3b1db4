/*
 * Value describing one storage location by directory, name and StorageType, with equality and
 * hashing over all three fields.
 */
package app.files2;

import helpers.StringFormatter;
import kotlinsupport.Equality;

import java.io.File;

public final class StorageInfo {
    public final File dir;
    public final String name;
    public final StorageType type;

    public StorageInfo(File file, String str, StorageType storageType) {
        this.dir = file;
        this.name = str;
        this.type = storageType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) obj;
        // type is compared by reference, which is exact for enum constants.
        return Equality.areEqual(this.dir, storageInfo.dir) && Equality.areEqual(this.name, storageInfo.name) && this.type == storageInfo.type;
    }

    public final int hashCode() {
        // hashCode is called directly on dir and type, so a null in either throws
        // NullPointerException here.
        return this.type.hashCode() + StringFormatter.combineHash(this.dir.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return "Storage(dir=" + this.dir + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
