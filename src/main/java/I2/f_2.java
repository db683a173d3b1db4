package I2;

import androidx.compose.material.icons.Icons;

/**
 * Icons kept once built: i holds the browser's Web icon, A() gives the Edit icon. a is a settings
 * section: its title over the items of content, in the settings column.
 */
public final class f_2 {
    public static v0.f_2 i;

    public static v0.f_2 A() {
        return Icons.get("Filled.Edit");
    }

    /** The iterator of a sequence-builder block (kotlin.sequences.iterator). */
    public static J7.l_2<Object> J(kotlin.jvm.functions.Function2 block) {
        return new J7.l_2<>(kotlin.sequences.SequencesKt.iterator(block));
    }

    public static void a(app.menu.Q0_2 scope, String title, int flags, Object content, androidx.compose.runtime.Composer composer, int changed) {
        S.j1_2.node(composer, "Section", title, null, null, null, true, content, scope);
    }
}
