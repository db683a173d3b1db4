package app.editor.ui;

/** Kotlin's indent picker handler: the Kotlin preference callback of the same kind. */
public final class KotlinIndentHandler extends IndentHandler {
    public KotlinIndentHandler(LanguageSupport support, int kind) {
        super(new IndentPreferenceCallback(support, kind));
    }
}
