package classindex;

/**
 * The short type under the name the signature reader uses; it is the same object as AnyType.
 */
public final class ImportedName {
    public static final AnyType INSTANCE = AnyType.INSTANCE;
}
