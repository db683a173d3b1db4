// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name layout.ColumnPolicy.
package layout;

public interface ColumnPolicy {
}
