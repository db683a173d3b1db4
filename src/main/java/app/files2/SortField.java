/*
 * Sort keys, each with a lowercase text label that matches its name.
 */
package app.files2;

public enum SortField {
    NAME("name"),
    SIZE("size"),
    TIME("time"),
    TYPE("type");

    public final String label;

    SortField(String str) {
        this.label = str;
    }
}
