// Stand-in for Compose UI's Alignment under the name modifier.Anchor.
package modifier;

public interface Anchor extends androidx.compose.ui.Alignment {
}
