/*
 * Shared one-argument selectors for node transitions, chosen by mode. Mode 0 returns the node's
 * id. Mode 1 returns an enter transition. Mode 2, and any other mode, returns an exit transition
 * built from the same animation spec arguments.
 */
package app.ui.state;

import animation.Transitions;
import functions.OneArgFunction;
import nodes.Node;
import runtime.Lambda;
import specs.AnimationSpecs;

// ==================================================
// State value extractor
// ==================================================
public final class ValueExtractor extends Lambda implements OneArgFunction {
    public static final ValueExtractor ID_SELECTOR = new ValueExtractor(1, 0);
    /**
     * Despite its name, this selector ignores its argument and returns an enter transition.
     */
    public static final ValueExtractor FIRST_LABEL_SELECTOR = new ValueExtractor(1, 1);
    /**
     * Despite its name, this selector ignores its argument and returns an exit transition.
     */
    public static final ValueExtractor SECOND_LABEL_SELECTOR = new ValueExtractor(1, 2);

    public final int mode;

    public ValueExtractor(final int arity, final int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        // Each call builds a new animation spec, so no transition object is shared between calls.
        switch (mode) {
            case 0:
                return ((Node) value).id;
            case 1:
                return Transitions.enter(AnimationSpecs.of(700, 0, null, 6), 2);
            default:
                return Transitions.exit(AnimationSpecs.of(700, 0, null, 6), 2);
        }
    }
}
