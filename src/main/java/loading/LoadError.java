/*
 * A failed load, keeping the throwable that ended it.
 */
package loading;

public final class LoadError implements LoadState {
    public final Throwable error;

    public LoadError(Throwable error) {
        this.error = error;
    }
}
