// Stand-in for Compose animation's AnimatedContentTransitionScope under the name animation.TransitionScope.
package animation;

public interface TransitionScope {
    Object initialState();

    Object targetState();
}
