// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AAR on Android): extra values for a factory.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public interface Key<T> {
    }

    protected final Map<Key<?>, Object> map = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
