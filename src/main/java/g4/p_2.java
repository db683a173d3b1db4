/*
 * k uses only items and itemContent: it builds a J3.C_2 of kind 7 from them with null and returns
 * what that gives for the scope; boxScope, context and config are only stored here.
 */
package g4;

/** The content of a file grid (ScreenContent2 kind 6): itemContent composed once per item. */
public final class p_2 implements B7.c_2 {
    public final java.util.List items;
    public final C.v_2 boxScope;
    public final android.content.Context context;
    public final j4.FileListConfig config;
    public final d0.b_2 itemContent;

    public p_2(java.util.List items, C.v_2 boxScope, android.content.Context context, j4.FileListConfig config, d0.b_2 itemContent) {
        this.items = items;
        this.boxScope = boxScope;
        this.context = context;
        this.config = config;
        this.itemContent = itemContent;
    }

    @Override
    public final Object k(Object scope) {
        return new J3.C_2(this.items, this.itemContent, null, 7).k(scope);
    }
}
