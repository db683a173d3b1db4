/*
 * Keeps the receiver, the two arguments and the changed flags of a PlanCard call so that a
 * recomposition can repeat it with the composer it is given.
 */
package app.ui;

import app.subscription.SubscriptionPeriod;
import app.subscription.SubscriptionScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposerUtils;

/** Restart block of a composable; kind 1 runs SubscriptionScreen.PlanCard again with its arguments. */
public final class RecomposeCallback implements Function2 {
    /**
     * target is cast to SubscriptionScreen on invoke; arg becomes the SubscriptionPeriod and arg2
     * the Function1.
     */
    public final Object target;
    public final Object arg;
    public final Object arg2;
    public final int flags;
    public final int kind;

    public RecomposeCallback(Object target, Object arg, Object arg2, int flags, int kind) {
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
        // These are the original changed flags. invoke sets bit 0 before updateChangedFlags, so 2
        // becomes 3.
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 1 has a body; any other kind throws IllegalStateException before any cast is
        // attempted.
        if (this.kind != 1) {
            throw new IllegalStateException("No restart block of kind " + this.kind);
        }
        ((SubscriptionScreen) this.target).PlanCard((SubscriptionPeriod) this.arg, (Function1) this.arg2, (V.p_2) composer,
                ComposerUtils.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
