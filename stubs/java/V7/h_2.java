// Stand-in for kotlinx.coroutines.channels.ProducerScope under its decompiled name (flow.ScopeChannel is the fuller one).
package V7;

public interface h_2 extends flow.ScopeChannel {
}
