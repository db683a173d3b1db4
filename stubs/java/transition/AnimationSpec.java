// Stand-in for Compose animation's AnimationSpec under the name transition.AnimationSpec.
package transition;

public interface AnimationSpec<T> extends androidx.compose.animation.core.AnimationSpec<T> {
}
