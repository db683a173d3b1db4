package collections;

/** The loaded items of a picker, under the name the file list reads them by. */
public interface ImmutableItems<T> extends immutable.ImmutableItems<T> {
}
