/*
 * Reads and writes tagged fields in a Parcel, each laid out as an int size covering the whole
 * field, an int tag, then the payload. seekTag walks forward between start and end, writeTag
 * back-patches sizes, and beginNested opens a reader over the current field that shares the same
 * lists.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.IntList;

import strings.SingleImport;

public final class ParcelReader extends ParcelBase {

    public final int end;
    public int lastKey;
    public final Parcel parcel;
    public final SparseIntArray positions;
    public final String prefix;
    public int position;
    public int currentTag;
    public final int start;

    public ParcelReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntList(0), new IntList(0), new IntList(0));
    }

    // walks the fields (size, tag) forward until the wanted tag is found or passed
    @Override
    public final boolean seekTag(int i) {
        while (true) {
            if (this.position >= this.end) {
                return this.currentTag == i;
            } else if (this.currentTag == i) {
                return true;
            } else if (String.valueOf(this.currentTag).compareTo(String.valueOf(i)) > 0) {
                return false;
            } else {
                int dataPosition = this.position;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(dataPosition);
                // Example: a field at 100 with size 16 and tag 3 moves position to 116 and leaves
                // the parcel at 108, where the payload starts.
                this.position += parcel.readInt();
                this.currentTag = parcel.readInt();
            }
        }
    }

    // fills in the size of the previous field, then writes a size placeholder and the tag
    @Override
    public final void writeTag(int i) {
        int i2 = this.lastKey;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            int i3 = sparseIntArray.get(i2);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(dataPosition - i3);
            parcel.setDataPosition(dataPosition);
        }
        // The newest field keeps its 0 size until the next writeTag patches it; the size includes
        // both header ints, so a header at 200 followed by the next field at 220 records 20.
        this.lastKey = i;
        sparseIntArray.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    @Override
    public final ParcelReader beginNested() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // Before any field is read, the nested reader runs to the outer end; otherwise it stops
        // where the current field ends.
        if (i == this.start) {
            i = this.end;
        }
        return new ParcelReader(parcel, dataPosition, i, SingleImport.appendAll(new StringBuilder(), this.prefix, "  "), this.tagList, this.seenList, this.lengthList);
    }

    public ParcelReader(Parcel parcel, int i, int i2, String str, IntList intList, IntList intList2, IntList intList3) {
        super(intList, intList2, intList3);
        this.positions = new SparseIntArray();
        this.lastKey = -1;
        this.currentTag = -1;
        this.parcel = parcel;
        this.start = i;
        this.end = i2;
        this.position = i;
        this.prefix = str;
    }
}
