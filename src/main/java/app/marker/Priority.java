/*
 * Declared LOW then HIGH, so HIGH has the larger ordinal; MarkingRegion's ordering relies on this.
 */
package app.marker;

public enum Priority {
    LOW, HIGH
}
