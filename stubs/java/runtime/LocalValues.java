// Stand-in for androidx.compose.runtime.CompositionLocalMap under a decompiled name (V.i0_2 implements it).
package runtime;

public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
