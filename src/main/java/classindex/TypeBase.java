package classindex;

/**
 * Base of the primitive types; each one has a single shared INSTANCE.
 */
public abstract class TypeBase extends ResolvedType2 {
}
