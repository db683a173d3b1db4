/*
 * Handles a CorruptionException from the settings DataStore through the shared INSTANCE. It logs a
 * warning that names the current process and returns a new MutablePreferences constructed with
 * true.
 */
package app.session;

import android.os.Build;
import android.util.Log;

import compat.LegacyProcessInfo;
import functions.OneArgFunction;
import platform.ProcessInfo;
import preferences.MutablePreferences;
import processes.ProcessNames;
import runtime.Lambda;
import storage.CorruptionException;

public final class SettingsCorruptionHandler extends Lambda implements OneArgFunction {
    public static final SettingsCorruptionHandler INSTANCE;

    static {
        INSTANCE = new SettingsCorruptionHandler(1);
    }

    public SettingsCorruptionHandler(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        final CorruptionException ex = (CorruptionException) obj;
        final StringBuilder append = new StringBuilder().append("CorruptionException in settings DataStore in ");

        final int sdk = Build.VERSION.SDK_INT;
        String processName;
        // The process name is looked up by API level. API 33 and up uses ProcessInfo, and API 28
        // to 32 uses LegacyProcessInfo. Below 28, or when the legacy lookup returns null,
        // ProcessNames is used, and a null result there becomes an empty string.
        if (sdk >= 33) {
            processName = ProcessInfo.myProcessName();
        }
        else if (sdk < 28 || (processName = LegacyProcessInfo.myProcessName()) == null) {
            processName = ProcessNames.getProcessName();
            if (processName == null) {
                processName = "";
            }
        }

        Log.w("SessionsSettings", append.append(processName).append('.').toString(), ex);
        return new MutablePreferences(true);
    }
}
