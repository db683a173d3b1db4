// Stand-in for Compose UI's LayoutDirection under the name units.Direction.
package units;

public interface Direction {
}
