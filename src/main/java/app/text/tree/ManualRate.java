/*
 * Stateless rate marker for manual mode, shared through one instance.
 */
package app.text.tree;

import app.ui.helpers.UiHelpers;

public final class ManualRate extends UiHelpers {
    public static final ManualRate INSTANCE = new ManualRate();

    @Override
    public boolean equals(Object other) {
        // Any ManualRate equals any other, so equality holds even for instances other than
        // INSTANCE; hashing uses a constant to match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManualRate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1502750241;
    }

    @Override
    public String toString() {
        return "Manual";
    }
}
