package app.palette;

/** The colors a screen is drawn with. */
public interface Palette {
    /** The color of divider lines; Color.Unspecified leaves it to the theme. */
    long lineColor();
}
