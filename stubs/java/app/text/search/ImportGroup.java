// Stand-in for kotlin.text.RegexOption under a hand-given name.
package app.text.search;

public final class ImportGroup {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;
}
