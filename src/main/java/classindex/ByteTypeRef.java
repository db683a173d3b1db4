/*
 * Shared singleton for the primitive byte; prints as its keyword.
 */
package classindex;

public final class ByteTypeRef extends TypeBase {
    public static final ByteTypeRef INSTANCE = new ByteTypeRef();

    @Override
    public String toString() {
        return "byte";
    }
}
