package app.syntax;

/** The styles of the six basic scope kinds of a theme. */
public class ScopeColors {
    public final TextStyle classes, functions, keywords, strings, comments, variables;

    public ScopeColors(TextStyle classes, TextStyle functions, TextStyle keywords, TextStyle strings, TextStyle comments, TextStyle variables) {
        this.classes = classes;
        this.functions = functions;
        this.keywords = keywords;
        this.strings = strings;
        this.comments = comments;
        this.variables = variables;
    }
}
