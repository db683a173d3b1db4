// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package S7;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
