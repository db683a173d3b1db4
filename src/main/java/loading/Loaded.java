/*
 * A finished load, holding whatever value it produced.
 */
package loading;

public final class Loaded implements LoadState {
    public final Object value;

    public Loaded(Object value) {
        this.value = value;
    }
}
