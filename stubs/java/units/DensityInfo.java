// Stand-in for Compose UI's Density under the name units.DensityInfo.
package units;

public interface DensityInfo {
}
