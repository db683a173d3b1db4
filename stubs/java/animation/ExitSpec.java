// Stand-in for Compose animation's ExitTransition under the name animation.ExitSpec.
package animation;

public class ExitSpec extends EnterSpec {
    public static final ExitSpec NONE = new ExitSpec("None", null);

    public ExitSpec(String kind, Object spec) {
        super(kind, spec);
    }
}
