package app.measurement;

import app.files.FilePath;
import app.grammar.load.ComposeLambda3;
import app.grammar.load.OneArgFunction;
import app.menu.ButtonLambda;
import app.menu.GroupNode;
import app.menu.LeafNode;
import app.menu.MeasureScope;
import app.menu.MenuLambda;
import app.span.SpanUtils;
import java.util.Collections;

/**
 * A toolbar's actions: a button and a menu, each an entry of the scope's items while it is
 * composed.
 */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    /** A button labelled label showing icon; a tap hands the entry to onClick. */
    public static void measureButton(MeasureScope scope, String label, ComposeLambda3 icon, OneArgFunction onClick,
            V.p_2 composer, int flags, int changed) {
        composer.T(2006123337);
        LeafNode[] entry = new LeafNode[1];
        entry[0] = new LeafNode(label, null, icon, true, new FilePath(Collections.emptyList()), 0,
                (B7.a_2) () -> onClick.invoke(entry[0]));
        SpanUtils.register(scope, entry[0], composer);
        SpanUtils.restart(composer, new ButtonLambda(scope, label, icon, onClick, flags, changed));
    }

    /** A menu named label at the given order, whose entries content composes in the scope. */
    public static void measureMenu(MeasureScope scope, String label, int order, d0.b_2 content, V.p_2 composer,
            int changed) {
        composer.T(-848409420);
        SpanUtils.register(scope, new GroupNode(label, null, new FilePath(Collections.emptyList()), order), composer);
        S.j1_2.content(content, scope, composer);
        SpanUtils.restart(composer, new MenuLambda(scope, label, order, content, changed));
    }
}
