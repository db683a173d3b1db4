// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its decompiled name.
package S7

typealias t_2 = kotlinx.coroutines.CoroutineDispatcher
