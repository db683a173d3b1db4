package app.grammar.load

import V.X_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gathers each scope name into [scopes] and shows the list gathered so far in [state]. Kind 0
 * collects a flow, kind 1 a shared flow; both gather alike.
 */
class EscapeSequence(
    private val scopes: MutableList<String>,
    private val state: X_2<List<String>>,
    private val kind: Int
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        scopes.add(value)
        state.value = scopes.toList()
    }
}
