// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its decompiled name.
package coroutines;

public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
