/*
 * Collects store.sharedFlow into an EscapeSequence built from an empty list, state and 1.
 */
package app.grammar.load

import V.X_2

class CollectScopesOnce(
    private val store: PriceStore,
    private val state: X_2<List<String>>
) {
    suspend operator fun invoke() {
        store.sharedFlow.collect(EscapeSequence(mutableListOf(), state, 1))
    }
}
