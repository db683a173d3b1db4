/*
 * Passes position and text unchanged to parsing.Cursors.create and returns its cursor.
 */
package descriptors;

import cursor.StringCursor;

public final class TypeDescriptors {
    public static StringCursor parseAt(int position, String text) {
        return parsing.Cursors.create(position, text);
    }
}
