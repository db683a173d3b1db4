// Stand-in for privacysandbox ads-adservices' MeasurementManager under its decompiled name. This device has no ad services:
// registrations are accepted and go nowhere, and the API reports itself disabled (0).
package j2;

import android.net.Uri;
import android.view.InputEvent;

public final class c_2 {
    public void registerSource(Uri attributionSource, InputEvent inputEvent) {
    }

    public void registerTrigger(Uri trigger) {
    }

    public int getMeasurementApiStatus() {
        return 0;
    }
}
