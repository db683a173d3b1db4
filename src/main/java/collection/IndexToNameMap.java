package collection;

import java.util.HashMap;

/**
 * Group index to group name; an index without a name gives null.
 */
public class IndexToNameMap extends HashMap<Integer, String> {
}
