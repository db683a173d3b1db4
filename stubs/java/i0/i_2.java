// Stand-in for Compose UI's Alignment under the name i0.i_2.
package i0;

public interface i_2 extends androidx.compose.ui.Alignment {
}
