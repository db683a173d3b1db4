package app.textselection;

import kotlin.jvm.functions.Function0;
import properties.SettingsDelegate;

/** Delegates that read a value from its source on every access. */
public final class PropertyDelegates {
    private PropertyDelegates() {
    }

    public static SettingsDelegate create(Function0 source) {
        return (thisRef, property) -> source.invoke();
    }
}
