// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name layouts.ColumnPolicy.
package layouts;

public interface ColumnPolicy {
}
