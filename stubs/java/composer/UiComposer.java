// Stand-in for androidx.compose.runtime.Composer under a decompiled name (see runtime.Composer and V.p_2).
package composer;

public abstract class UiComposer extends composer.Composer {
}
