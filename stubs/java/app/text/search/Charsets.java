// Stand-in for kotlin.text.Charsets under a hand-given name.
package app.text.search;

public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
