package g4;

import app.browser.ui.SearchInput;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A recent-project menu item's composables: h its text, i its leading icon. */
public final class k {
    public static final d0.b_2 h = new d0.b_2(-1620402415, new SearchInput.Label(R.string.delete), false);
    public static final d0.b_2 i = new d0.b_2(1794717922, (Function2<Object, Object, Object>) (composer, changed) -> {
        S.q0_2.b(z0.c_2.c0(), null, null, 0L, (androidx.compose.runtime.Composer) composer, 48, 12);
        return Unit.INSTANCE;
    }, false);
}
