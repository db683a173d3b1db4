package immutable;

import java.util.Set;

/**
 * The paths a file browser has selected. It is never changed in place: selecting gives a new one.
 */
public interface Selection extends Set<String> {
}
