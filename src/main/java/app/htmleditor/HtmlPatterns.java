/*
 * AutoCloseTagInserter adds no closing tag for names this pattern accepts.
 */
package app.htmleditor;

public abstract class HtmlPatterns {
    public static final K7.k VOID_TAGS_PATTERN = new K7.k("!DOCTYPE|!--|area|base|br|col|embed|hr|img|input|link|meta|param|source|track|wbr");
}
