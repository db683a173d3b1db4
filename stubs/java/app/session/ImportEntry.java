// Stand-in for Firebase Sessions' settings cache under its decompiled name: keeps the session settings in memory, not in a DataStore file.
package app.session;

import preferences.MutablePreferences;
import preferences.PreferencesKey;

public final class ImportEntry {
    public static final PreferencesKey SESSIONS_ENABLED = new PreferencesKey("sessions_enabled");
    public static final PreferencesKey SAMPLING_RATE = new PreferencesKey("sampling_rate");
    public static final PreferencesKey RESTART_TIMEOUT = new PreferencesKey("session_restart_timeout");
    public static final PreferencesKey CACHE_DURATION = new PreferencesKey("cache_duration");
    public static final PreferencesKey CACHE_UPDATED_TIME = new PreferencesKey("cache_updated_time");

    public final MutablePreferences preferences = new MutablePreferences(false);
    public SessionConfigs sessionConfigs = new SessionConfigs(null, null, null, null, null);

    /** Sets key to value, or removes it when value is null, and refreshes the session configs. */
    public Object updateValue(PreferencesKey key, Object value, kotlin.coroutines.Continuation continuation) {
        if (key == null) {
            return kotlin.Unit.INSTANCE;
        }
        return new PreferenceSetLambda(value, key, this, null).invoke(preferences, null);
    }

    public static void commit(ImportEntry entry, MutablePreferences preferences) {
        entry.sessionConfigs = new SessionConfigs(
                (Boolean) preferences.preferencesMap.get(SESSIONS_ENABLED),
                (Double) preferences.preferencesMap.get(SAMPLING_RATE),
                (Integer) preferences.preferencesMap.get(RESTART_TIMEOUT),
                (Integer) preferences.preferencesMap.get(CACHE_DURATION),
                (Long) preferences.preferencesMap.get(CACHE_UPDATED_TIME));
    }
}
