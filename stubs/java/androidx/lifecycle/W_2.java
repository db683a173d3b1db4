// Stand-in for ServiceLifecycleDispatcher.DispatchRunnable (lifecycle-service, an AAR) under its decompiled name:
// hands one lifecycle event to the registry, once.
package androidx.lifecycle;

public final class W_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public W_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
