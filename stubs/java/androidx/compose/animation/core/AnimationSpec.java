// Stand-in for Compose animation's AnimationSpec: a spec kept as data, nothing is animated.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
