// Stand-in for kotlin.text.Regex (K7.k) under a hand-given name.
package app.text.search;

import app.sequence.SpanSequence;

public class Regex extends K7.k {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, kotlin.text.RegexOption option) {
        super(pattern, option);
    }

    public static SpanSequence findAll(Regex regex, CharSequence input) {
        return (SpanSequence) b(regex, input);
    }
}
