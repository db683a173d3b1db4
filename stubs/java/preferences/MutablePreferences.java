// Stand-in for AndroidX DataStore's MutablePreferences under its decompiled name: a map of values that refuses changes once frozen.
package preferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final Map<PreferencesKey, Object> preferencesMap = new LinkedHashMap<>();
    public final AtomicBoolean frozen;

    public MutablePreferences(boolean startFrozen) {
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public void set(PreferencesKey key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        preferencesMap.put(key, value);
    }
}
