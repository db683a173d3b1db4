// Stand-in for emoji2's flatbuffers MetadataItem under a decompiled name: a table at position in buffer.
package app.emoji;

import java.nio.ByteBuffer;

public class MetadataItem {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a field from its vtable entry, 0 when the table has no such field. */
    public int offset(int vtableOffset) {
        if (buffer == null) {
            return 0;
        }
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
