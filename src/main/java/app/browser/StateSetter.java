/*
 * Zero-argument callback that writes one fixed value, chosen by mode, into a shared mutable state
 * holder and returns Unit. Several modes write the same value. The mode decides both the value and
 * its type, so the state passed in must accept that type.
 */
package app.browser;

import V.X_2;

import app.files2.SortField;
import app.files2.SortOrder;

public final class StateSetter implements B7.a_2 {
    /**
     * 0 to 14 and 27 to 28 write a Boolean, except 3, which writes null. 15 to 26 write a
     * SortField or SortOrder. Any other value, including negatives, falls to default and writes
     * FALSE.
     */
    public final int mode;
    /**
     * This class only calls setValue on the holder and never reads it back.
     */
    public final X_2 state;

    public StateSetter(X_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override // B7.a_2
    public final Object c() {
        // Calling c() again with the same mode rewrites the same value, so repeated calls leave
        // the state unchanged after the first.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // This is the only branch that writes null, so readers of a holder used with mode 3
            // must handle null.
            case 3:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Modes 15 to 26 write SortField values (NAME, SIZE, TIME, TYPE) or SortOrder values
            // (ASCENDING, DESCENDING), mostly two modes per value. For example, 21 and 22 both
            // write SortField.SIZE, so a SortOrder holder must only be used with modes 16 to 19.
            case 15:
                this.state.setValue(SortField.NAME);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(SortOrder.ASCENDING);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(SortOrder.ASCENDING);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(SortOrder.DESCENDING);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(SortField.NAME);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(SortField.SIZE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(SortField.SIZE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(SortField.TIME);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(SortField.TIME);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(SortField.TYPE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(SortField.TYPE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Reached for mode 29 and any other unlisted mode.
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
