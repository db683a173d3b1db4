// Stand-in for Compose UI's ModifierNodeElement: base of the modifier elements kept as data.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public abstract class ModifierNodeElement implements i0.r_2, Modifier.Element {
}
