/*
 * Two sort directions, each with a lowercase text label that matches its name.
 */
package app.files2;

public enum SortOrder {
    ASCENDING("ascending"),
    DESCENDING("descending");

    public final String label;

    SortOrder(String str) {
        this.label = str;
    }
}
