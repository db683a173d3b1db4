// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name layout.MeasurePolicy.
package layout;

public interface MeasurePolicy {
}
