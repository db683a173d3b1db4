package app.adapters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Adapts a test on a name to a test on a line by kind; 15: the line starts with a closing tag whose name passes. */
public final class FunctionAdapter implements Function1 {
    private static final Pattern CLOSE_TAG_AT_START = Pattern.compile("^\\s*</([A-Za-z][\\w-]*)");

    public final int kind;
    public final Function1 test;

    public FunctionAdapter(int kind, Function1 test) {
        this.kind = kind;
        this.test = test;
    }

    @Override
    public Object invoke(Object line) {
        Matcher matcher = CLOSE_TAG_AT_START.matcher((CharSequence) line);
        return matcher.find() && Boolean.TRUE.equals(test.invoke(matcher.group(1)));
    }
}
