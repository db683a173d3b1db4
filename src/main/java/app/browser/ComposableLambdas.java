package app.browser;

import com.daltalin.ide.R;

import kotlin.jvm.functions.Function2;

/** The fixed composable pieces of the browser: the console panel's title. */
public final class ComposableLambdas {
    public static final d0.b_2 topBarTitle = new d0.b_2(-1431620331, (Function2) (composer, changed) -> {
        V.p_2 c = (V.p_2) composer;
        S.U1_2.b(n4.a_2.b0(R.string.title_console, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
