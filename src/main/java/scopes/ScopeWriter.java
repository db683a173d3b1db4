package scopes;

import app.syntax.TextStyle;

/** highlight.ScopeWriter under the member names the markup style sets call. */
public class ScopeWriter extends highlight.ScopeWriter {
    public void put(TextStyle style, String scope) {
        addScope(style, scope);
    }

    public void putAll(TextStyle style, String[] scopes) {
        addScopes(style, scopes);
    }
}
