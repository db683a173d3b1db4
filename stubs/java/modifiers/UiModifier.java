// Stand-in for Compose UI's Modifier under the name modifiers.UiModifier.
package modifiers;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
