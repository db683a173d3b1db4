/*
 * Content lambda for a dialog's dismiss slot. invoke passes onDismiss and
 * LabelLambdas.buttonLabelAlternate, with fixed flag arguments, to S.j1_2.b on the composer it
 * receives, then returns Unit.
 */
package callbacks;

import androidx.compose.runtime.Composer;

import app.index.LabelLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's cancel button; it runs onDismiss.
 */
public final class DismissButtonContent implements Function2<Object, Object, Object> {
    public final Function0 onDismiss;
    public final int kind;

    public DismissButtonContent(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.j1_2.b(this.onDismiss, null, false, null, null, null, null, null, null, LabelLambdas.buttonLabelAlternate, (Composer) composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
