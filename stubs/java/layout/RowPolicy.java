// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name layout.RowPolicy.
package layout;

public interface RowPolicy {
}
