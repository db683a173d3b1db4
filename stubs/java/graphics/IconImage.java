// Stand-in for Compose UI's ImageVector under the name graphics.IconImage.
package graphics;

public interface IconImage extends v0.f_2 {
}
