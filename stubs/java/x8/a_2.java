// Stand-in for the XML pull reader under its decompiled name: Android's XmlPullParser, with x the name of the current tag.
package x8;

import java.io.StringReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Wraps a pull parser over a string; unlike XmlPullParser, its parse errors surface as unchecked
 * exceptions, and x holds getName after each next or nextToken.
 */
public class a_2 {
    public final XmlPullParser parser;
    public String x;

    public a_2(String text) {
        try {
            parser = org.xmlpull.v1.XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(text));
        } catch (XmlPullParserException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int nextToken() {
        try {
            int token = parser.nextToken();
            x = parser.getName();
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int next() {
        try {
            int token = parser.next();
            x = parser.getName();
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int getEventType() {
        try {
            return parser.getEventType();
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getText() {
        return parser.getText();
    }
}
