// Stand-in for Compose animation's EnterTransition under the name animation.EnterSpec: kept as data, nothing is animated.
package animation;

public class EnterSpec {
    public static final EnterSpec NONE = new EnterSpec("None", null);
    public final String kind;
    public final Object spec;

    public EnterSpec(String kind, Object spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
