package immutable;

import java.util.List;

/**
 * The items a load delivered, as a list that is never changed in place.
 */
public interface ImmutableItems<T> extends List<T> {
}
