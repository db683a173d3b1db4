// Stand-in for kotlin.text.Charsets under a hand-given name.
package text;

public final class Encodings {
    public static final java.nio.charset.Charset UTF8 = kotlin.text.Charsets.UTF_8;
}
