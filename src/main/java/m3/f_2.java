package m3;

import app.browser.ui.SearchInput;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable labels of a text row's field (a, none) and its two buttons (b: save, c: cancel). */
public final class f_2 {
    public static final d0.b_2 a = new d0.b_2(1035012462, (Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, false);
    public static final d0.b_2 b = new d0.b_2(-1290374522, new SearchInput.Label(R.string.action_save), false);
    public static final d0.b_2 c = new d0.b_2(1502164047, new SearchInput.Label(R.string.action_cancel), false);
}
