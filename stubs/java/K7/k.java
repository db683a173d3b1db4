// Stand-in for kotlin.text.Regex under its decompiled name (f = the java.util.regex.Pattern).
package K7;

import app.sequence.SpanSequence;
import app.text.search.MatchResultImpl;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Wraps a kotlin Regex and its Pattern; c and matches test the whole input, while find searches
 * from start with the Pattern's matcher and gives null when nothing is found.
 */
public class k {
    public final Regex regex;
    public final Pattern f;

    public k(String pattern) {
        this(new Regex(pattern));
    }

    public k(String pattern, RegexOption option) {
        this(new Regex(pattern, option));
    }

    private k(Regex regex) {
        this.regex = regex;
        this.f = regex.toPattern();
    }

    public final boolean c(CharSequence input) {
        return regex.matches(input);
    }

    public final boolean matches(CharSequence input) {
        return c(input);
    }

    public final MatchResultImpl find(CharSequence input, int start) {
        Matcher matcher = f.matcher(input);
        return matcher.find(start) ? new MatchResultImpl(matcher, input) : null;
    }

    public static J7.c_2 b(k regex, CharSequence input) {
        Function0<Object> first = () -> regex.find(input, 0);
        Function1<Object, Object> next = match -> ((MatchResultImpl) match).next();
        return new SpanSequence<>(first, next, 1);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
