// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package scopes;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
