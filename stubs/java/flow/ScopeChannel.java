// Stand-in for kotlinx.coroutines.channels.ProducerScope under its decompiled name.
package flow;

public interface ScopeChannel extends kotlinx.coroutines.channels.ProducerScope<Object> {
}
