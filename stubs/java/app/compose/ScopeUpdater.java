// Stand-in for androidx.compose.runtime.ScopeUpdateScope under a decompiled name (see runtime.ScopeUpdater).
package app.compose;

public class ScopeUpdater extends runtime.ScopeUpdater {
}
