// Stand-in for AppCompat's ContextThemeWrapper under its decompiled name: the platform wrapper, keeping its theme id.
package view;

import android.content.Context;

public class ThemeContextWrapper extends android.view.ContextThemeWrapper {
    public final int themeResId;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
