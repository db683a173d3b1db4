package classindex;

/**
 * A type as the class index stores it: a class, an array, a type variable, a wildcard or a
 * primitive. Subclasses are immutable values.
 */
public abstract class ResolvedType2 {
}
