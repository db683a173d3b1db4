// Stand-in for Compose animation's default SizeTransform spec under the name animation.SizeCurves.
package animation;

public class SizeCurves {
    public static final Object DEFAULT = new androidx.compose.animation.core.TweenSpec<Object>(300, 0, null);
}
