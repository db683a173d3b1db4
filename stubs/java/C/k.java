// Stand-in for Compose foundation's Arrangement under its decompiled name: arrangements are plain values.
package C;

public class k implements app.cleanup.Arrangement, layout.HorizontalArrangement, layouts.SpacingArrangement {
    /**
     * Unlike Compose's arrangements, these values place nothing and hold no layout logic.
     */
    public static final k a = new k("Start", 0f, false, null);
    public static final k b = new k("Center", 0f, false, null);
    public static final k c = new k("Top", 0f, false, null);
    public final String name;
    public final float spacing;
    public final boolean rtlMirror;
    public final Object alignment;

    public k(String name, float spacing, boolean rtlMirror, Object alignment) {
        this.name = name;
        this.spacing = spacing;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return name;
    }
}
