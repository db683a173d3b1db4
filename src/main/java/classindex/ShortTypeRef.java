/*
 * A primitive type of the class index, reached through the shared INSTANCE field.
 */
package classindex;

public final class ShortTypeRef extends TypeBase {

    public static final ShortTypeRef INSTANCE = new ShortTypeRef();
}
