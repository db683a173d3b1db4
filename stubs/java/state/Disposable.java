// Stand-in for androidx.compose.runtime.DisposableEffectResult under a decompiled name.
package state;

public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
}
