// Stand-in for Compose UI's AndroidView under its decompiled name: the view is made once and kept on its node.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startReplaceGroup(-1783766393);
        Object view = composer.rememberedValue();
        if (view == Composer.Companion.getEmpty()) {
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        composer.endReplaceGroup();
        LayoutNode.emit(composer, "AndroidView", null, view, modifier, null);
        // Unlike Compose, state read inside update is not observed. Update runs again only when
        // this call recomposes.
        if (update != null) {
            composer.apply(view, (Object node, Object v) -> {
                update.invoke(v);
                return Unit.INSTANCE;
            });
        }
    }
}
