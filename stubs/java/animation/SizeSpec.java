// Stand-in for Compose animation's SizeTransform under the name animation.SizeSpec.
package animation;

public class SizeSpec {
    public final boolean clip;
    public final Object sizeAnimationSpec;

    public SizeSpec(boolean clip, Object sizeAnimationSpec) {
        this.clip = clip;
        this.sizeAnimationSpec = sizeAnimationSpec;
    }
}
