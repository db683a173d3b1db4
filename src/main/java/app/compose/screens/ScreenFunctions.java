package app.compose.screens;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import app.menu.AnimatedLambda;
import app.menu.ContentLambda2;
import app.menu.ElevationLambda;
import app.menu.LabelLambda;
import app.menu.RouteLambda;
import app.menu.ScreenLambda;
import app.menu.StyledLambda;
import app.menu.TextLambda;
import app.menu.UriLambda;
import app.menu.VisibilityLambda;
import app.menu.VisibilityState;

/**
 * Small screen parts: each shows its text, icon and content as nodes, with its tap action, and
 * registers its restart lambda so that a state it reads recomposes it alone.
 */
public final class ScreenFunctions {
    private ScreenFunctions() {
    }

    private static void text(String text, Modifier modifier, V.p_2 composer) {
        S.U1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0,
                131070);
    }

    private static Modifier clickable(Modifier modifier, boolean enabled, B7.a_2 onClick) {
        return onClick == null ? modifier : ClickableKt.clickable(modifier == null ? i0.o_2.a : modifier, enabled, null, onClick, 0);
    }

    private static String iconName(v0.f_2 icon) {
        return icon instanceof androidx.compose.ui.graphics.vector.ImageVector
                ? ((androidx.compose.ui.graphics.vector.ImageVector) icon).name : null;
    }

    private static void restart(V.p_2 composer, B7.e_2 lambda) {
        V.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = lambda;
        }
    }

    /** A tappable part that shows content; action runs on a tap while enabled. */
    public static void renderAnimatedA(int changed, B7.a_2 action, V.p_2 composer, d0.b_2 content, i0.r_2 modifier,
            boolean enabled) {
        composer.T(-1950012467);
        S.j1_2.node(composer, "Button", null, modifier, action, null, enabled, content, null);
        restart(composer, new AnimatedLambda(action, modifier, enabled, content, changed));
    }

    /** A screen: header, the current back-stack content, body and footer, top to bottom. */
    public static void renderContent(d0.b_2 backStack, i0.r_2 modifier, B7.e_2 header, B7.e_2 body, B7.e_2 footer,
            B7.a_2 enter, B7.a_2 exit, V.p_2 composer, int changed, int flags) {
        composer.T(1588093180);
        B7.e_2 parts = (c, ch) -> {
            S.j1_2.content(header, null, V.p_2.of((androidx.compose.runtime.Composer) c));
            S.j1_2.content(backStack, null, V.p_2.of((androidx.compose.runtime.Composer) c));
            S.j1_2.content(body, null, V.p_2.of((androidx.compose.runtime.Composer) c));
            S.j1_2.content(footer, null, V.p_2.of((androidx.compose.runtime.Composer) c));
            return kotlin.Unit.INSTANCE;
        };
        S.j1_2.node(composer, "Column", null, modifier, null, null, true, parts, null);
        restart(composer, new ContentLambda2(backStack, modifier, header, body, footer, enter, exit, changed, flags));
    }

    /** A raised surface around content; shape gives its outline. */
    public static void renderElevation(float elevation, d0.b_2 content, B7.a_2 shape, V.p_2 composer, int changed) {
        composer.T(-447329052);
        S.j1_2.node(composer, "Surface", null, null, null, null, true, content, null);
        restart(composer, new ElevationLambda(elevation, content, shape, changed));
    }

    /** An icon with its route as the label, then content. */
    public static void renderLabel(v0.f_2 icon, String route, float radius, d0.b_2 content, V.p_2 composer, int flags,
            int changed) {
        composer.T(2120432331);
        androidx.compose.ui.node.LayoutNode.emit(composer, "Icon", route != null ? route : iconName(icon),
                null, null, null);
        S.j1_2.content(content, null, composer);
        restart(composer, new LabelLambda(icon, route, radius, content, flags, changed));
    }

    /** A navigation entry: icon and route; a tap runs enter. */
    public static void renderRoute(v0.f_2 icon, String route, B.k interactions, B7.a_2 enter, B7.a_2 exit,
            B7.a_2 popExit, V.p_2 composer, int changed, int defaults) {
        composer.T(-1216707406);
        androidx.compose.ui.node.LayoutNode.emit(composer, "Icon", iconName(icon), null, null, null);
        text(route, clickable(i0.o_2.a, true, enter), composer);
        restart(composer, new RouteLambda(icon, route, interactions, enter, exit, popExit, changed, defaults));
    }

    /** A key cap showing its character. */
    public static void renderScreen(char key, long start, long end, i0.r_2 modifier, float alpha, V.p_2 composer,
            int flags, int modifiers) {
        composer.T(-2065519178);
        text(String.valueOf(key), modifier, composer);
        restart(composer, new ScreenLambda(key, start, end, modifier, alpha, flags, modifiers));
    }

    /** Content under its route's label; a tap on the label runs enter. */
    public static void renderStyled(d0.b_2 content, String route, float weight, B.k interactions, B7.a_2 enter,
            B7.a_2 exit, B7.a_2 popExit, V.p_2 composer, int changed, int defaults) {
        composer.T(1015347839);
        text(route, clickable(i0.o_2.a, true, enter), composer);
        S.j1_2.content(content, null, composer);
        restart(composer, new StyledLambda(content, route, weight, interactions, enter, exit, popExit, changed, defaults));
    }

    /** A title over a subtitle; a tap runs onClick. */
    public static void renderText(String title, String subtitle, B7.a_2 onClick, V.p_2 composer, int changed,
            int defaults) {
        composer.T(-698146434);
        text(title, clickable(i0.o_2.a, true, onClick), composer);
        composer.R(-1107245005);
        if (subtitle != null) {
            text(subtitle, null, composer);
        }
        composer.p(false);
        restart(composer, new TextLambda(title, subtitle, onClick, changed, defaults, 0));
    }

    /** A route's address line. */
    public static void renderUri(String route, long id, V.p_2 composer, int changed) {
        composer.T(-1722236046);
        text(route, null, composer);
        restart(composer, new UriLambda(changed, id, route));
    }

    /** Header, content and footer while the state shows them; enter runs on a tap while enabled. */
    public static void renderVisibility(VisibilityState state, B7.e_2 content, B7.a_2 enter, i0.r_2 modifier,
            B7.e_2 header, B7.e_2 footer, boolean enabled, V.p_2 composer, int changed, int defaults) {
        composer.T(-303920716);
        composer.R(1493211860);
        if (state.isVisible()) {
            B7.e_2 parts = (c, ch) -> {
                S.j1_2.content(header, null, V.p_2.of((androidx.compose.runtime.Composer) c));
                S.j1_2.content(content, null, V.p_2.of((androidx.compose.runtime.Composer) c));
                S.j1_2.content(footer, null, V.p_2.of((androidx.compose.runtime.Composer) c));
                return kotlin.Unit.INSTANCE;
            };
            S.j1_2.node(composer, "Column", null, modifier, enter, null, enabled, parts, null);
        }
        composer.p(false);
        restart(composer, new VisibilityLambda(state, content, enter, modifier, header, footer, enabled, changed,
                defaults));
    }
}
