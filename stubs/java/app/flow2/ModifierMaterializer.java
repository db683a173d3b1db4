// Stand-in for Compose UI's materializeModifier under the name app.flow2.ModifierMaterializer.
package app.flow2;

public final class ModifierMaterializer {
    public static i0.r_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ui.ModifierMaterializer.materialize(composer, modifier);
    }
}
