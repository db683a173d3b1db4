/*
 * Gets a StringCursor over text, placed at position, from parsing.Cursors.create.
 */
package app.strings;

import cursor.StringCursor;

public final class Strings {
    public static StringCursor readFrom(int position, String text) {
        return parsing.Cursors.create(position, text);
    }
}
