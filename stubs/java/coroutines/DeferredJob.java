// Stand-in for kotlinx.coroutines.Deferred under its decompiled name.
package coroutines;

public interface DeferredJob extends kotlinx.coroutines.Deferred<Object> {
}
