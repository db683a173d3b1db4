// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name.
package X7;

public interface e_2 extends kotlinx.coroutines.CoroutineScope {
}
