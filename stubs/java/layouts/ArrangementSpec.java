// Stand-in for Compose foundation's Arrangement.SpacedAligned under the name layouts.ArrangementSpec.
package layouts;

public class ArrangementSpec extends layout.SpacedArrangement {
    public ArrangementSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
