package app.editor.ui;

/** Kotlin's indent picker handler: the Kotlin preference callback of the same type. */
public final class KotlinIndentHandler implements B7.c_2 {
    private final IndentPreferenceCallback callback;

    public KotlinIndentHandler(LanguageSupport support, int type) {
        this.callback = new IndentPreferenceCallback(support, type);
    }

    @Override
    public Object k(Object value) {
        return callback.invoke(value);
    }
}
