/*
 * Shared singleton for the primitive float; prints as its keyword.
 */
package classindex;

public final class FloatTypeRef extends TypeBase {
    public static final FloatTypeRef INSTANCE = new FloatTypeRef();

    @Override
    public String toString() {
        return "float";
    }
}
