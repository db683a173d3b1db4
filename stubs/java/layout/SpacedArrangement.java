// Stand-in for Compose foundation's Arrangement.SpacedAligned (spacedBy) under the name layout.SpacedArrangement.
package layout;

public class SpacedArrangement extends C.k {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super("SpacedBy(" + space + ")", space, rtlMirror, alignment);
    }
}
