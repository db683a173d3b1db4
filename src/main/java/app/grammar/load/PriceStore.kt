package app.grammar.load

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** Where the scope names that a grammar load reports come from: once as a flow, or shared. */
interface PriceStore {
    fun flow(): Flow<String>

    val sharedFlow: SharedFlow<String>
}
