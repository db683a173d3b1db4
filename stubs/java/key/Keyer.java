// Stand-in for coil.key.Keyer under a decompiled name.
package key;

import request.Options;

public interface Keyer {
    String key(Object data, Options options);
}
