/*
 * For kind 6 only, starts LocalFileLauncher through S7.z_2.s on the captured coroutine scope, with
 * the captured string and BrowserWindow; other kinds throw IllegalStateException.
 */
package T3;

import app.browser.LocalFileLauncher;

import com.daltalin.browser.BrowserWindow;

/** A no-argument action with three captured values; kind 6 opens a BrowserWindow's page outside the app. */
public final class D_2 implements B7.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public D_2(Object obj, Object obj2, Object obj3, int i) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.kind = i;
    }

    @Override
    public final Object c() {
        if (this.kind != 6) {
            throw new IllegalStateException("No action of kind " + this.kind);
        }
        // first must be a CoroutineScope, second a String and third a BrowserWindow, or these
        // casts throw ClassCastException.
        S7.z_2.s((kotlinx.coroutines.CoroutineScope) this.first, null, null, new LocalFileLauncher((String) this.second, (BrowserWindow) this.third, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
