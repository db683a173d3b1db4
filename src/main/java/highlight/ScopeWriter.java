package highlight;

import app.syntax.TextStyle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the styles a language style set gives to TextMate scope selectors; a later style for
 * the same selector replaces the earlier one.
 */
public class ScopeWriter {
    public final Map<String, TextStyle> styles = new LinkedHashMap<>();

    public void addScope(TextStyle style, String scope) {
        styles.put(scope, style);
    }

    public void addScopes(TextStyle style, String... scopes) {
        for (String scope : scopes) {
            addScope(style, scope);
        }
    }
}
