// Stand-in for Compose runtime names (MutableState, structural policy, mutableStateOf, main thread id, runtime error) under their decompiled names.
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy

typealias MutableLiveDataHolder<T> = androidx.compose.runtime.MutableState<T>

val StructuralPolicy: SnapshotMutationPolicy<Any?> = V.Q.y

@Suppress("UNCHECKED_CAST")
fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableLiveDataHolder<T> =
    V.d_2.O(value, policy) as MutableLiveDataHolder<T>

val mainThreadId: Long = try {
    android.os.Looper.getMainLooper().thread.id
} catch (e: Exception) {
    -1L
}

fun runtimeError(message: String): Nothing =
    throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
