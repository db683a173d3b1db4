// Stand-in for com.google.common.util.concurrent.ListenableFuture under its decompiled name.
package j6;

import com.google.common.util.concurrent.ListenableFuture;

public interface q_2<V> extends ListenableFuture<V> {
}
