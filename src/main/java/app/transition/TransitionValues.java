/*
 * Holds one view, a map of named values and a list of transitions. Equality compares the view by
 * identity and the map by content, and ignores the transition list. toString prints one line per
 * map key.
 */
package app.transition;

import V.d0_2;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList transitions = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues values2 = (TransitionValues) obj;
            return this.view == values2.view && this.values.equals(values2.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // view must be non-null. Like equals, this uses only view and values.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String header = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String result = d0_2.n(header + "    view = " + this.view + "\n", "    values:");
        // Keys are cast to String, so a non-String key throws ClassCastException here.
        for (String str : (Set<String>) this.values.keySet()) {
            result = result + "    " + str + ": " + this.values.get(str) + "\n";
        }
        return result;
    }
}
