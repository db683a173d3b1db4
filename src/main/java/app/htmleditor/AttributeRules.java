/*
 * Bundles the after-'<' rule and then the after-space rule into one EditorCallback.
 */
package app.htmleditor;

import app.editor.EditorCallback;

public abstract class AttributeRules {
    public static final EditorCallback RULES = new EditorCallback(AttributeNameRule.ATTRIBUTE_AFTER_TAG_OPEN, AttributeNameRule.ATTRIBUTE_AFTER_SPACE);
}
