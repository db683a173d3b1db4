// Stand-in for Compose animation's updateTransition under the name transition.SpanTree.
package transition;

import androidx.compose.runtime.Composer;

public class SpanTree {
    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1421543939);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Transition(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        Transition transition = (Transition) remembered;
        // Compose animates there over frames; this stub sets it at once.
        transition.animateTo(targetState);
        composer.endReplaceGroup();
        return transition;
    }
}
