package lua;

/** The title of the indent picker (Indentation), shared with the other languages. */
public final class LuaComposableCache {
    public static final d0.b_2 cachedLambda = app.editor.settings.ComposableCache.cachedLambda;
}
