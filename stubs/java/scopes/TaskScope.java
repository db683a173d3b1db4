// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
