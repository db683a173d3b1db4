// Stand-in for Compose UI's ImageVector under the name vector.ImageVector.
package vector;

public interface ImageVector extends v0.f_2 {
}
