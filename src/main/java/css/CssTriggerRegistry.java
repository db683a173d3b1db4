/*
 * Holds the syntax scope names that CssTrigger checks, the selector and the property name. It also
 * holds one EditorCallback that bundles all seven CSS triggers, with element first and atRule
 * last.
 */
package css;

import app.editor.EditorCallback;

import editor.indent.ImportedName;

import scopes.ScopeNames;

public abstract class CssTriggerRegistry {
    public static final ImportedName selector = ScopeNames.of("meta.selector");
    public static final ImportedName propertyName = ScopeNames.of("meta.property-name");
    public static final EditorCallback triggers;

    static {
        ScopeNames.of("meta.property-value");
        triggers = new EditorCallback(CssTrigger.element, CssTrigger.attribute, CssTrigger.pseudoClass, CssTrigger.pseudoElement, CssTrigger.property, CssTrigger.value, CssTrigger.atRule);
    }
}
