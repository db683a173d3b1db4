/*
 * Shared singleton for the primitive long; prints as its keyword.
 */
package classindex;

public final class LongTypeRef extends TypeBase {
    public static final LongTypeRef INSTANCE = new LongTypeRef();

    @Override
    public String toString() {
        return "long";
    }
}
