package javalang;

/** The title of the indent picker (Indentation), shared with the other languages. */
public final class JavaComposableCache {
    public static final d0.b_2 cachedLambda = app.editor.settings.ComposableCache.cachedLambda;
}
