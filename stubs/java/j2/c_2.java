// Stand-in for privacysandbox ads-adservices' MeasurementManager under its decompiled name. This device has no ad services:
// registrations and deletions are accepted and go nowhere.
package j2;

import android.net.Uri;
import android.view.InputEvent;

public final class c_2 {
    public void registerSource(Uri attributionSource, InputEvent inputEvent) {
    }

    public void registerTrigger(Uri trigger) {
    }

    public Object deleteRegistrations() {
        return kotlin.Unit.INSTANCE;
    }
}
