// Stand-in for kotlinx.coroutines.flow.StateFlow under its decompiled name.
package state;

public interface StateFlow extends kotlinx.coroutines.flow.StateFlow {
}
