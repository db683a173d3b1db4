// Stand-in for a shrunk class that merged the open class index, a bounds check and Compose foundation's vertical scroll.
package app.lang.index;

import classindex.SqlClassIndex;

public class IndexHolder extends input.Scrolling {
    /** The class index opened at start, or null before it is. */
    public static SqlClassIndex index;

    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
