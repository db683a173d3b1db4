/*
 * Shared singleton for the primitive double; prints as its keyword.
 */
package classindex;

public final class DoubleTypeRef extends TypeBase {
    public static final DoubleTypeRef INSTANCE = new DoubleTypeRef();

    @Override
    public String toString() {
        return "double";
    }
}
