/*
 * Makes a StringCursor over text, starting at position.
 */
package parsing;

import cursor.StringCursor;

public class Cursors {
    public static StringCursor create(int position, String text) {
        return new StringCursor(position, text);
    }
}
