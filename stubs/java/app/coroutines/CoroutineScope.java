// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package app.coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
