// Stand-in for Compose's MeasurePolicy type (Row/Column/Box policies) under the name layout.BoxMeasurePolicy.
package layout;

public interface BoxMeasurePolicy {
}
