/*
 * Shared singleton for the primitive int; prints as its keyword.
 */
package classindex;

public final class IntTypeRef extends TypeBase {
    public static final IntTypeRef INSTANCE = new IntTypeRef();

    @Override
    public String toString() {
        return "int";
    }
}
