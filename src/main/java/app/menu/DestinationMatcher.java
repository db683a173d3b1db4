/*
 * Listens for destination changes and gives onMatch the first ItemRenderer in screens whose
 * typeName equals the destination's z string. A change with no matching screen throws
 * NoSuchElementException, so every route the controller can reach needs an entry in the list.
 */
package app.menu;

import java.util.List;
import java.util.NoSuchElementException;

public final class DestinationMatcher implements d2.y_2.OnDestinationChangedListener {
    public final List screens;
    public final B7.c_2 onMatch;

    public DestinationMatcher(List screens, B7.c_2 onMatch) {
        this.screens = screens;
        this.onMatch = onMatch;
    }

    @Override
    public final void onDestinationChanged(d2.y_2 controller, d2.t_2 dest, android.os.Bundle arguments) {
        invokeForMatchingRoute(dest);
    }

    public final void invokeForMatchingRoute(d2.t_2 dest) {
        for (Object obj : this.screens) {
            // If dest.z is null, equals returns false for every screen and the loop ends in the
            // exception.
            if (((ItemRenderer) obj).typeName.equals(dest.z)) {
                this.onMatch.k(obj);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
