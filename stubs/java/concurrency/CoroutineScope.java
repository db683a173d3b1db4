// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package concurrency;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
