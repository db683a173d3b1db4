// Stand-in for Compose foundation's KeyboardActionScope under its decompiled name.
package J;

public interface Z_2 extends androidx.compose.foundation.text.KeyboardActionScope {
}
