// Stand-in for androidx.concurrent.futures.ResolvableFuture under a decompiled name, on the JDK's CompletableFuture.
package futures;

import java.util.concurrent.CompletableFuture;

public final class ResolvableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
