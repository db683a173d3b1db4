// Stand-in for kotlin.io.TextStreamsKt (j = readText) under its decompiled name (an R8-merged class);
// d() draws an editor window's panel.
package k3;

public final class m_2 {
    public static String j(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** The window's panel (panelState holds it) in the editor column, if it holds one. */
    public static void d(androidx.compose.runtime.MutableState panelState, T3.I_2 tab, androidx.compose.runtime.Composer composer, int changed) {
        com.daltalin.editor.panel.EditorPanel panel = (com.daltalin.editor.panel.EditorPanel) panelState.getValue();
        if (panel != null) {
            panel.Content(composer, 0);
        }
    }
}
