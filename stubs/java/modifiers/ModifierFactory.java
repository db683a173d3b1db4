// Stand-in for Compose UI's materializeModifier under the name modifiers.ModifierFactory.
package modifiers;

public final class ModifierFactory {
    public static i0.r_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return i0.a_2.d(composer, modifier);
    }
}
