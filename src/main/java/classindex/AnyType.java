package classindex;

public final class AnyType extends TypeBase {

    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final AnyType INSTANCE = new AnyType();
}
