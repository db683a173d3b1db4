// Stand-in for Compose UI's Alignment.Horizontal under the name i0.g_2.
package i0;

public interface g_2 extends androidx.compose.ui.Alignment {
}
