package classindex;

/**
 * The short type under the name the signature reader uses; it is the same object as ShortTypeRef.
 */
public final class ImportedName {
    public static final ShortTypeRef INSTANCE = ShortTypeRef.INSTANCE;
}
