// Stand-in for androidx.compose.runtime.Composer under a decompiled name (see runtime.Composer and V.p_2).
package app.runtime;

public abstract class UiComposer extends app.state.Composer {
}
