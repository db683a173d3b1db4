// Stand-in for WorkManager's Constraints.ContentUriTrigger under its decompiled name: a watched Uri, equal by value.
package z2;

import android.net.Uri;

public final class c_2 {
    public final boolean isTriggeredForDescendants;
    public final Uri uri;

    public c_2(boolean isTriggeredForDescendants, Uri uri) {
        this.isTriggeredForDescendants = isTriggeredForDescendants;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).uri.equals(uri)
                && ((c_2) other).isTriggeredForDescendants == isTriggeredForDescendants;
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(isTriggeredForDescendants);
    }
}
