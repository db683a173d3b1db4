/*
 * Wraps one X_2 holder and a mode fixed at construction into a no-argument action whose c() writes
 * that holder. Composable code such as ProjectScreenContent keeps instances in composer slots and
 * hands them to inputs as click or change handlers. The two final fields are its only state; each
 * call reads the mode afresh and acts at once, with nothing queued.
 */
package app.browser.ui;

import V.X_2;

import kotlin.Unit;

/**
 * Sets or flips one boolean value in flag, chosen by mode, and always returns Unit.INSTANCE. Modes 0–6,
 * 16, 18, 20, 22, 23 and 25–28 write false. Modes 7, 10–15, 17, 19, 21, 24 and every other value,
 * negatives included, write true. Modes 8 and 9 invert the current value.
 */
public final class FlagAction implements B7.a_2 {
    /**
     * Fixed for the life of the instance, so repeated calls in a writing mode store the same value
     * every time and are idempotent.
     */
    public final int mode;
    /**
     * Only modes 8 and 9 read it; every other mode writes without looking at the current value.
     */
    public final X_2 flag;

    /**
     * The argument order is flag then mode, the reverse of the field declarations;
     * ProjectScreenContent calls it as new FlagAction(state, 7).
     */
    public FlagAction(X_2 flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object c() {
        // Each case returns directly, so no case falls through into the next.
        switch (mode) {

            case 0:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 1:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 2:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 3:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 4:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 5:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 6:
                flag.setValue(false);
                return Unit.INSTANCE;

            // ProjectScreenContent uses this mode for its browse handler, which sets its flag to
            // true.
            case 7:
                flag.setValue(true);
                return Unit.INSTANCE;

            // The holder must contain a Boolean: a null value fails on unboxing and any other type
            // fails on the cast. Starting from false, the first call stores true and the second
            // false again.
            case 8: {
                boolean current = (Boolean) flag.getValue();
                flag.setValue(!current);
                return Unit.INSTANCE;
            }

            // Same toggle as mode 8; ProjectScreenContent uses 8 for the whole row and 9 for the
            // checkbox, both on the same holder.
            case 9: {
                boolean current = (Boolean) flag.getValue();
                flag.setValue(!current);
                return Unit.INSTANCE;
            }

            case 10:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 11:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 12:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 13:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 14:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 15:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 16:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 17:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 18:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 19:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 20:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 21:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 22:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 23:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 24:
                flag.setValue(true);
                return Unit.INSTANCE;

            case 25:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 26:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 27:
                flag.setValue(false);
                return Unit.INSTANCE;

            case 28:
                flag.setValue(false);
                return Unit.INSTANCE;

            // Covers every mode above 28 and all negative modes.
            default:
                flag.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
