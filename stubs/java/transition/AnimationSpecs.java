// Stand-in for Compose animation's tween() under the name transition.AnimationSpecs (defaults: 300 ms, no delay).
package transition;

public class AnimationSpecs {
    public static TweenSpec tween(int durationMillis, int delay, Object easing, int mask) {
        return new TweenSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delay, easing);
    }
}
