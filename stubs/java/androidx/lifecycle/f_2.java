// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its decompiled name (h = onStop).
package androidx.lifecycle;

public interface f_2 extends DefaultLifecycleObserver {
    void h(LifecycleOwner owner);

    @Override
    default void onStop(LifecycleOwner owner) {
        h(owner);
    }
}
