package app.editor.ui;

/** The title of the indent picker (Indentation), shared with the other languages. */
public final class KotlinComposableCache {
    public static final d0.b_2 cachedLambda = app.editor.settings.ComposableCache.cachedLambda;
}
