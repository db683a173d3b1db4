package app.syntax;

/** ScopeColors under the name the language style sets build it with. */
public final class ScopeTokens extends ScopeColors {
    public ScopeTokens(TextStyle classes, TextStyle functions, TextStyle keywords, TextStyle strings, TextStyle comments, TextStyle variables) {
        super(classes, functions, keywords, strings, comments, variables);
    }
}
