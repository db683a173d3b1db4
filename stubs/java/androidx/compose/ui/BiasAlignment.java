// Stand-in for Compose UI's BiasAlignment: every alignment constant, of every alignment name.
package androidx.compose.ui;

public final class BiasAlignment implements i0.g_2, i0.h_2, i0.i_2, app.flow2.Horizontal, modifier.HorizontalAlignment,
        modifier.VerticalAlignment, modifier.BiasAnchor, ui.HorizontalAlignment {
    public static final BiasAlignment TopStart = new BiasAlignment("TopStart", -1, -1);
    public static final BiasAlignment TopEnd = new BiasAlignment("TopEnd", 1, -1);
    public static final BiasAlignment Center = new BiasAlignment("Center", 0, 0);
    public static final BiasAlignment Top = new BiasAlignment("Top", 0, -1);
    public static final BiasAlignment CenterVertically = new BiasAlignment("CenterVertically", 0, 0);
    public static final BiasAlignment Start = new BiasAlignment("Start", -1, 0);
    public static final BiasAlignment CenterHorizontally = new BiasAlignment("CenterHorizontally", 0, 0);

    public final String name;
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(String name, float horizontalBias, float verticalBias) {
        this.name = name;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Prints Alignment and the name; Compose's BiasAlignment, a data class, prints its two biases.
     */
    @Override
    public String toString() {
        return "Alignment." + name;
    }
}
