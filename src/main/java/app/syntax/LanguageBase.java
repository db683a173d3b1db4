package app.syntax;

import highlight.ScopeWriter;

/**
 * A language's style set: the grammar scope it belongs to and the styles it gives to scope
 * selectors. Callers ask getScopeName and addScopes; a set overrides either name of each pair.
 */
public abstract class LanguageBase {
    public String getFileName() {
        return null;
    }

    public String getScopeName() {
        return getFileName();
    }

    public void highlight(ScopeWriter writer) {
    }

    public void addScopes(scopes.ScopeWriter writer) {
        highlight(writer);
    }
}
