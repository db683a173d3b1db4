// Stand-in for Compose animation's tween() under the name specs.AnimationSpecs.
package specs;

public class AnimationSpecs extends transition.AnimationSpecs {
    public static transition.TweenSpec of(int durationMillis, int delay, Object easing, int mask) {
        return tween(durationMillis, delay, easing, mask);
    }
}
