package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference file under the name the project and file screens use; see prefs.PrefsHelper.
 */
public final class PrefsHelper {
    /** The error screen's icon, built on first use (see app.menu.ComposableLambdas). */
    public static v0.f_2 errorIcon;

    private PrefsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return prefs.PrefsHelper.getPreferences(context);
    }

    public static SharedPreferences get(Context context) {
        return prefs.PrefsHelper.getPreferences(context);
    }

    public static SharedPreferences preferences(Context context) {
        return prefs.PrefsHelper.getPreferences(context);
    }

    /** The Brainfuck console's running icon (Icons.Filled.PlayArrow). */
    public static androidx.compose.ui.graphics.vector.ImageVector playArrowIcon() {
        return androidx.compose.material.icons.Icons.get("Filled.PlayArrow");
    }

    /**
     * Reads one plist dict from reader: each key goes to handler, and the value of a key it
     * answers FALSE for is skipped. topLevel lets the root plist tag come first.
     */
    public static void readEntries(x8.a_2 reader, boolean topLevel, B7.c_2 handler) {
        if (reader.getEventType() != 2 || !"dict".equals(reader.x)) {
            nextStart(reader);
            while (topLevel && "plist".equals(reader.x)) {
                nextStart(reader);
            }
            if (!"dict".equals(reader.x)) {
                fail();
            }
        }
        while (true) {
            int token = reader.next();
            if (token == 3 && "dict".equals(reader.x) || token == 1) {
                return;
            }
            if (token == 2) {
                if (!"key".equals(reader.x)) {
                    fail();
                }
                String key = readText(reader);
                if (Boolean.FALSE.equals(handler.k(key))) {
                    skipValue(reader);
                }
            }
        }
    }

    /** Reads a string value; an empty string tag gives "". */
    public static String readStringValue(x8.a_2 reader) {
        nextStart(reader);
        if (!"string".equals(reader.x)) {
            fail();
        }
        return readText(reader);
    }

    /** Reads a boolean value: a true or false tag, or an integer that is not 0. */
    public static boolean readBooleanValue(x8.a_2 reader) {
        nextStart(reader);
        String tag = reader.x;
        if ("true".equals(tag) || "false".equals(tag)) {
            reader.next();
            return "true".equals(tag);
        }
        return !"0".equals(readText(reader).trim());
    }

    /** Reads an array of rule dicts into a list, in order. */
    public static java.util.List readPatterns(x8.a_2 reader, java.util.HashMap repository) {
        java.util.List patterns = app.recycler.util.Y_2.g();
        nextStart(reader);
        if (!"array".equals(reader.x)) {
            fail();
        }
        while (true) {
            int token = reader.next();
            if (token == 3 && "array".equals(reader.x) || token == 1) {
                return patterns;
            }
            if (token == 2) {
                java.util.LinkedHashMap rules = new java.util.LinkedHashMap();
                new app.textmate.RuleParser(reader, repository, rules, 0).k("");
                patterns.add(rules.get(""));
            }
        }
    }

    /** Reads a dict of named rules. */
    public static java.util.Map readRepository(x8.a_2 reader, java.util.HashMap repository) {
        java.util.LinkedHashMap rules = new java.util.LinkedHashMap();
        readEntries(reader, false, new app.textmate.RuleParser(reader, repository, rules, 0));
        return rules;
    }

    /** Reads a dict of captures, numeric keys stored as Integers. */
    public static java.util.Map readCaptures(x8.a_2 reader, java.util.HashMap repository) {
        java.util.LinkedHashMap captures = new java.util.LinkedHashMap();
        readEntries(reader, false, new app.textmate.RuleParser(reader, repository, captures, 1));
        return captures;
    }

    public static void fail() {
        throw new IllegalArgumentException("Malformed grammar");
    }

    private static void nextStart(x8.a_2 reader) {
        int token;
        do {
            token = reader.next();
            if (token == 1) {
                fail();
            }
        } while (token != 2);
    }

    private static String readText(x8.a_2 reader) {
        StringBuilder text = new StringBuilder();
        while (reader.next() == 4) {
            text.append(reader.getText());
        }
        return text.toString();
    }

    private static void skipValue(x8.a_2 reader) {
        nextStart(reader);
        int depth = 1;
        while (depth > 0) {
            int token = reader.next();
            if (token == 2) {
                depth++;
            } else if (token == 3) {
                depth--;
            } else if (token == 1) {
                return;
            }
        }
    }
}
