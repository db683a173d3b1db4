// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name app.cleanup.ColumnMeasurePolicy.
package app.cleanup;

public interface ColumnMeasurePolicy {
}
