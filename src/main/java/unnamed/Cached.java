package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that holds a value computed from others; -1 or null means not computed yet.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Cached {
}
