package app.ui2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What one window keeps across a restart: the class that restores it and its saved values.
 */
public final class WindowSavedState {
    public final String className;
    public final Map values;

    public WindowSavedState(String className, Map values) {
        this.className = className;
        this.values = values;
    }

    public WindowSavedState(String className) {
        this(className, new LinkedHashMap());
    }

    public final void put(String key, Object value) {
        this.values.put(key, value);
    }

    public final void putString(String key, String value) {
        this.values.put(key, value);
    }
}
