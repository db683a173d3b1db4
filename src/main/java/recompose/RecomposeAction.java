/*
 * Keeps the owner, two arguments and changed flags of a composable call, so that g can call it
 * again with the composer it receives.
 */
package recompose;

import V.p_2;

import com.daltalin.browser.BrowserWindow;

/**
 * The restart block of a composable that takes two arguments; kind 6 runs BrowserWindow.WebContent
 * again with the same ones.
 */
public final class RecomposeAction implements B7.e_2 {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RecomposeAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.changed = i;
        this.kind = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Only kind 6 is handled; any other kind throws IllegalStateException naming that kind.
        if (this.kind != 6) {
            throw new IllegalStateException("No restart of kind " + this.kind);
        }
        ((BrowserWindow) this.owner).WebContent((C.c0_2) this.first, (d0.b_2) this.second, (p_2) obj, V.d_2.Z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
