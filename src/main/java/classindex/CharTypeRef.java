/*
 * Shared singleton for the primitive char; prints as its keyword.
 */
package classindex;

public final class CharTypeRef extends TypeBase {
    public static final CharTypeRef INSTANCE = new CharTypeRef();

    @Override
    public String toString() {
        return "char";
    }
}
