/*
 * Value object for an automatic rate fixed at 3000 milliseconds; equality, hashing and text form
 * all derive from that one field.
 */
package app.text.tree;

import app.ui.helpers.UiHelpers;

public final class AutoRate extends UiHelpers {
    public final long rateMillis;

    public AutoRate() {
        this.rateMillis = 3000L;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only another AutoRate with the same rateMillis
        // is equal, so any two instances match.
        if (this != other) {
            if (!(other instanceof AutoRate)) {
                return false;
            } else if (this.rateMillis != ((AutoRate)other).rateMillis) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.rateMillis);
    }

    @Override
    public String toString() {
        return "Auto(rate=" + this.rateMillis + ")";
    }
}
