// Stand-in for Compose animation's TweenSpec under the name transition.TweenSpec.
package transition;

public class TweenSpec<T> extends androidx.compose.animation.core.TweenSpec<T> implements AnimationSpec<T> {
    public TweenSpec(int durationMillis, int delay, Object easing) {
        super(durationMillis, delay, easing);
    }
}
