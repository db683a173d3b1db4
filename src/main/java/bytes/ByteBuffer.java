/*
 * Appends big-endian ints and whole other buffers to a byte array. Each write first calls ensure,
 * which grows the array until size plus the write fits.
 */
package bytes;

import java.util.Arrays;

/**
 * Growing byte array written with big-endian ints; size is the count of bytes written.
 */
public final class ByteBuffer {
    public byte[] data = new byte[64];
    public int size;

    public final void writeInt(int value) {
        ensure(4);
        data[size++] = (byte) (value >>> 24);
        data[size++] = (byte) (value >>> 16);
        data[size++] = (byte) (value >>> 8);
        data[size++] = (byte) value;
    }

    public final void writeAll(ByteBuffer other) {
        ensure(other.size);
        System.arraycopy(other.data, 0, data, size, other.size);
        size += other.size;
    }

    private void ensure(int count) {
        if (size + count > data.length) {
            // Doubles, or takes exactly the needed length if that is larger: 60 used plus 200 in a
            // 64-byte array gives 260.
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + count));
        }
    }
}
