// Stand-in for Compose UI's LayoutCoordinates under the name coords.LayoutPosition (nothing is laid out, so nothing implements it).
package coords;

public interface LayoutPosition {
    long toWindow(long relative);
}
