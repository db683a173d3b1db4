/*
 * Collects store.flow() into an EscapeSequence built from an empty list, state and 0.
 */
package app.grammar.load

import V.X_2

class CollectScopesFlow(
    private val store: PriceStore,
    private val state: X_2<List<String>>
) {
    suspend operator fun invoke() {
        store.flow().collect(EscapeSequence(mutableListOf(), state, 0))
    }
}
