/*
 * Provides small two-argument content lambdas for icons. Index 2 draws a cached error icon with a
 * string resource as its text, index 3 draws IconSource's icon with another string, and index 4
 * draws SizeSpec's icon with none. Indices 0, 1 and any other value only run the skip test.
 * LambdaHolder, LambdaHolder2, LambdaHolder3 and LambdaHolder4 wrap the shared instances ZERO to
 * FOUR in d0.b_2 values.
 */
package app.menu;

import app.grammar.load.AsyncFunction;
import app.graphics.ColorTokens;
import app.icons.IconSource;
import app.layout.SizeSpec;
import app.model.ItemContext;
import app.prefs.PrefsHelper;
import app.setup.SetupUtils;
import app.ui.render.IconRenderer;
import java.util.List;

public final class ComposableLambdas implements AsyncFunction {
    public final int index;
    
    public static final ComposableLambdas ZERO = new ComposableLambdas(0);
    public static final ComposableLambdas ONE = new ComposableLambdas(1);
    public static final ComposableLambdas TWO = new ComposableLambdas(2);
    public static final ComposableLambdas THREE = new ComposableLambdas(3);
    public static final ComposableLambdas FOUR = new ComposableLambdas(4);
    
    public ComposableLambdas(int index) {
        this.index = index;
    }

    /**
     * Instances built this way get index 5 and so take the default branch of invoke.
     */
    public ComposableLambdas(List list, ItemRenderer renderer, ItemContext context) {
        this.index = 5;
    }
    
    @Override
    public Object invoke(Object composer, Object value) {
        V.p_2 comp = (V.p_2) composer;
        int eventChanged = ((Number) value).intValue();
        switch (index) {
            // Indices 0 and 1 draw nothing in either branch; they only call comp.L() when the mask
            // test and comp.x() both pass.
            case 0:
                // The mask here is 3, not 17 as in the three-argument lambdas. comp.x() is
                // consulted only when bit 2 is set and bit 1 is clear, as with 2 or 6, while 3
                // skips the test.
                if ((eventChanged & 3) == 2 && comp.x()) {
                    comp.L();
                }
                break;
            case 1:
                if ((eventChanged & 3) == 2 && comp.x()) {
                    comp.L();
                }
                break;
            case 2:
                if ((eventChanged & 3) == 2 && comp.x()) {
                    comp.L();
                } else {
                    // The error icon is built once and kept in the static PrefsHelper.errorIcon,
                    // and later calls reuse it. Edits to the path below therefore take effect only
                    // while that field is still null.
                    v0.f_2 errorIcon = PrefsHelper.errorIcon;
                    if (errorIcon == null) {
                        v0.e_2 builder = new v0.e_2(
                            "Filled.Error",
                            24.0f, 24.0f, 24.0f, 24.0f,
                            0L, 0, false, 96
                        );
                        int defaultFill = v0.G_2.a;
                        p0.Q fill = new p0.Q(ColorTokens.black);
                        c8.l_2 pathBuilder = new c8.l_2(3);
                        pathBuilder.n(12.0f, 2.0f);
                        pathBuilder.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.p(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.p(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.o(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.g();
                        pathBuilder.n(13.0f, 17.0f);
                        pathBuilder.k(-2.0f);
                        pathBuilder.s(-2.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.s(2.0f);
                        pathBuilder.g();
                        pathBuilder.n(13.0f, 13.0f);
                        pathBuilder.k(-2.0f);
                        pathBuilder.l(11.0f, 7.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.s(6.0f);
                        pathBuilder.g();
                        // The path from pathBuilder.u and the black fill go into the builder
                        // before builder.b() is called, and only the result of b() is cached.
                        v0.e_2.a(builder, pathBuilder.u, fill);
                        errorIcon = builder.b();
                        PrefsHelper.errorIcon = errorIcon;
                    }
                    String errorText = SetupUtils.stringResource(2131886384, comp);
                    long transparent = ColorTokens.transparent;
                    // Passes ColorTokens.transparent where cases 3 and 4 pass 0L; the two trailing
                    // ints also differ per case.
                    IconRenderer.draw(errorIcon, errorText, null, transparent, comp, 3072, 4);
                }
                break;
            case 3:
                if ((eventChanged & 3) == 2 && comp.x()) {
                    comp.L();
                } else {
                    v0.f_2 refreshIcon = IconSource.getIcon();
                    String refreshText = SetupUtils.stringResource(2131886116, comp);
                    IconRenderer.draw(refreshIcon, refreshText, null, 0L, comp, 0, 12);
                }
                break;
            case 4:
                if ((eventChanged & 3) == 2 && comp.x()) {
                    comp.L();
                } else {
                    v0.f_2 icon = SizeSpec.getIcon();
                    // No text is passed for this icon, only null.
                    IconRenderer.draw(icon, null, null, 0L, comp, 48, 12);
                }
                break;
            default:
                if ((eventChanged & 3) == 2 && comp.x()) {
                    comp.L();
                }
                break;
        }
        // Every branch breaks to this single return of kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
