package scopes;

import editor.indent.ImportedName;

/** Makes the scope names that CSS completion looks its parts up by. */
public final class ScopeNames {
    private ScopeNames() {
    }

    public static ImportedName of(String name) {
        return new ImportedName(name);
    }
}
