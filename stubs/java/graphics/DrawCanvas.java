// Stand-in for Compose UI's Canvas under the name graphics.DrawCanvas.
package graphics;

public interface DrawCanvas {
    void save();

    void restore();
}
