/*
 * Keeps one ComposableBlock that wraps the shared TextContent instance, built once when the class
 * initializes.
 */
package app.editor.settings;

import composables.ComposableBlock;

public abstract class ComposableCache {
    public static final ComposableBlock cachedLambda;

    static {
        TextContent content = TextContent.instance;
        cachedLambda = new ComposableBlock(-278993547, content, false);
    }
}
