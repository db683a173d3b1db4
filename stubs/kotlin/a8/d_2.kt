// Stand-in for kotlinx.coroutines.sync.Mutex under its shrunk name.
package a8

typealias d_2 = kotlinx.coroutines.sync.Mutex
