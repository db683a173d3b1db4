// Stand-in for CallbackToFutureAdapter.SafeFuture under a decompiled name: the future a Completer resolves.
package futures;

public final class SafeFuture {
    public final Completer completer;
    public final ResolvableFuture delegate = new ResolvableFuture();

    public SafeFuture(Completer completer) {
        this.completer = completer;
    }
}
