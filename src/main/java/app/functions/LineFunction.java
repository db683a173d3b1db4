package app.functions;

import app.htmleditor.HtmlPatterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Tests on one line of text by kind; 3: the line ends with an opening HTML tag that gets a closing one. */
public final class LineFunction implements Function1 {
    private static final Pattern OPEN_TAG_AT_END = Pattern.compile("<([A-Za-z][\\w-]*)[^<>]*(?<!/)>\\s*$");

    public final int kind;

    public LineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        Matcher matcher = OPEN_TAG_AT_END.matcher((CharSequence) line);
        return matcher.find() && !HtmlPatterns.VOID_TAGS_PATTERN.matches(matcher.group(1));
    }
}
