/*
 * Shared singleton for the primitive boolean; prints as its keyword.
 */
package classindex;

public final class BooleanTypeRef extends TypeBase {
    public static final BooleanTypeRef INSTANCE = new BooleanTypeRef();

    @Override
    public String toString() {
        return "boolean";
    }
}
