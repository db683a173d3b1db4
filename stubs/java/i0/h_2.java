// Stand-in for Compose UI's Alignment.Vertical under the name i0.h_2.
package i0;

public interface h_2 extends androidx.compose.ui.Alignment {
}
