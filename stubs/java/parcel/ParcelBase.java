// Stand-in for androidx.versionedparcelable's VersionedParcel under the name parcel.ParcelBase: the caches a nested
// parcel shares with its parent, and the field-tag steps a parcel implements.
package parcel;

import collection.IntList;

public abstract class ParcelBase {
    public final IntList tagList;
    public final IntList seenList;
    public final IntList lengthList;

    public ParcelBase(IntList tagList, IntList seenList, IntList lengthList) {
        this.tagList = tagList;
        this.seenList = seenList;
        this.lengthList = lengthList;
    }

    public abstract boolean seekTag(int tag);

    public abstract void writeTag(int tag);

    public abstract ParcelBase beginNested();
}
