/*
 * The in-progress state, with one shared instance for all loads.
 */
package loading;

public final class Loading implements LoadState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
