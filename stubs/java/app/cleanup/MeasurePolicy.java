// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name app.cleanup.MeasurePolicy.
package app.cleanup;

public interface MeasurePolicy {
}
