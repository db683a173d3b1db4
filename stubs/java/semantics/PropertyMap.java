// Stand-in for Compose UI's SemanticsConfiguration under the name semantics.PropertyMap.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PropertyMap {
    public final Map<Object, Object> props = new LinkedHashMap<>();
}
