package app.span;

import androidx.compose.runtime.DisposableEffectResult;
import app.files.FilePath;
import app.grammar.load.ActionCallback;
import app.grammar.load.AsyncFunction;
import app.grammar.load.ComposeLambda3;
import app.menu.AnimatedLambda;
import app.menu.ButtonLambda;
import app.menu.ContentLambda;
import app.menu.GroupNode;
import app.menu.LayoutScope;
import app.menu.LeafNode;
import app.menu.MenuItem;
import app.menu.MenuLambda;
import app.menu.SectionLambda;
import app.menu.TextFieldLambda;
import app.menu.TextLambda;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * A menu's entries. The ones given a LayoutScope put their entry into the scope's items while they
 * are composed and take it out when they leave; the others show a menu row at once. Each registers
 * its restart lambda.
 */
public final class SpanUtils {
    private static final FilePath ROOT = new FilePath(Collections.emptyList());

    private SpanUtils() {
    }

    public static void register(LayoutScope scope, MenuItem entry, V.p_2 composer) {
        V.d_2.c(entry, (Function1) effectScope -> {
            scope.items.add(entry);
            return (DisposableEffectResult) () -> scope.items.remove(entry);
        }, composer);
    }

    public static void restart(V.p_2 composer, Object lambda) {
        V.m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) lambda;
        }
    }

    private static B7.e_2 text(String text, int maxLines) {
        return (c, ch) -> {
            S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0, null, null,
                    (androidx.compose.runtime.Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** An entry labelled label with icon before it and content after it, ordered by order. */
    public static void button(LayoutScope scope, String label, AsyncFunction icon, int order, d0.b_2 content,
            V.p_2 composer, int changed) {
        composer.T(-1032587414);
        register(scope, new LeafNode(label, icon, content, true, ROOT, order, null), composer);
        restart(composer, new ButtonLambda(scope, label, icon, order, content, changed));
    }

    /** An entry labelled label with leading and trailing parts; a tap runs onClick while enabled. */
    public static void content(LayoutScope scope, String label, AsyncFunction leading, AsyncFunction trailing,
            int maxLines, boolean enabled, ActionCallback onClick, V.p_2 composer, int flags, int changed) {
        composer.T(1410257123);
        register(scope, new LeafNode(label, leading, trailing, enabled, ROOT, 0, onClick), composer);
        restart(composer, new ContentLambda(scope, label, leading, trailing, maxLines, enabled, onClick, flags, changed));
    }

    /** Like content, with the label taken from the string resource labelRes. */
    public static void textField(LayoutScope scope, int labelRes, AsyncFunction leading, AsyncFunction trailing,
            int maxLines, boolean enabled, app.function.ActionCallback onClick, androidx.compose.runtime.Composer c,
            int flags, int changed) {
        V.p_2 composer = V.p_2.of(c);
        composer.T(-1853014110);
        String label = n4.a_2.b0(labelRes, composer);
        register(scope, new LeafNode(label, leading, trailing, enabled, ROOT, 0, onClick), composer);
        restart(composer, new TextFieldLambda(scope, labelRes, leading, trailing, maxLines, enabled, (ActionCallback) onClick, flags,
                changed));
    }

    /** A group named by the string resource labelRes, then its entries, composed by content. */
    public static void section(LayoutScope scope, int labelRes, AsyncFunction icon, int order, d0.b_2 content,
            V.p_2 composer, int flags, int changed) {
        composer.T(-134681040);
        register(scope, new GroupNode(n4.a_2.b0(labelRes, composer), icon, ROOT, order), composer);
        S.j1_2.content(content, scope, composer);
        restart(composer, new SectionLambda(scope, labelRes, icon, order, content, flags, changed));
    }

    /** The given entry, then what content composes in the scope. */
    public static void dropdownMenu(LayoutScope scope, MenuItem entry, ComposeLambda3 content, V.p_2 composer,
            int flags, int changed) {
        composer.T(580917245);
        register(scope, entry, composer);
        S.j1_2.content(content, scope, composer);
        restart(composer, new MenuLambda(scope, entry, content, flags, changed));
    }

    /** A menu row: title, then subtitle; a tap runs onClick. */
    public static void textMenu(String title, String subtitle, B7.a_2 onClick, V.p_2 composer, int changed,
            int defaults) {
        composer.T(-1476123901);
        B7.e_2 lines = (c, ch) -> {
            S.j1_2.content(text(title, 1), null, V.p_2.of((androidx.compose.runtime.Composer) c));
            (V.p_2.of((androidx.compose.runtime.Composer) c)).R(-1355232230);
            if (subtitle != null) {
                S.j1_2.content(text(subtitle, 2), null, V.p_2.of((androidx.compose.runtime.Composer) c));
            }
            (V.p_2.of((androidx.compose.runtime.Composer) c)).p(false);
            return kotlin.Unit.INSTANCE;
        };
        S.o_2.b(lines, onClick, null, null, null, true, null, null, null, composer, 0, 0);
        restart(composer, new TextLambda(title, subtitle, onClick, changed, defaults, 1));
    }

    /** A menu row showing content; it can't be tapped while the internet permission is missing. */
    public static void visibilityMenu(int changed, B7.a_2 action, V.p_2 composer, d0.b_2 content, i0.r_2 modifier,
            boolean missingInternetPermission) {
        composer.T(-1120254396);
        S.o_2.b(content, action, modifier, null, null, !missingInternetPermission, null, null, null, composer, 0, 0);
        restart(composer, new AnimatedLambda(missingInternetPermission, action, modifier, content, changed));
    }

    /** The file menu of the given folder; no caller composes it. */
    public static void fileMenu(String title, java.io.File file, app.menu.FileMenuState state,
            app.files2.FileConfiguration configuration, B7.c_2 onSelect, B7.a_2 onClose, V.p_2 composer, int changed) {
    }

    /** The file menu that picks one file; no caller composes it. */
    public static void fileMenuMultiple(app.files2.SelectSingleFileMode mode, String title, String subtitle, java.io.File file,
            app.files2.FileConfiguration configuration, B7.c_2 onSelect, B7.c_2 onConfirm, V.p_2 composer, int changed) {
    }

    /** The file menu that picks several files; no caller composes it. */
    public static void fileMenuSingle(app.files2.SelectMultipleFilesMode mode, String title, String subtitle, java.io.File file,
            app.files2.FileConfiguration configuration, B7.c_2 onSelect, B7.c_2 onConfirm, V.p_2 composer, int changed) {
    }
}
