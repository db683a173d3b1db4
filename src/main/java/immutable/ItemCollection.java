package immutable;

import java.util.Collection;

/**
 * A collection that is never changed in place, such as the loaded children of a folder.
 */
public interface ItemCollection<E> extends Collection<E> {
}
