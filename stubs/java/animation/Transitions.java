// Stand-in for Compose animation's fadeIn / fadeOut under the name animation.Transitions.
package animation;

public class Transitions {
    public static EnterSpec enter(Object animationSpec, int mask) {
        return new EnterSpec("fadeIn", animationSpec);
    }

    public static ExitSpec exit(Object animationSpec, int mask) {
        return new ExitSpec("fadeOut", animationSpec);
    }
}
