// Stand-in for Compose foundation's MutableInteractionSource under its decompiled name: keeps whether it is pressed.
package B;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class k implements interaction.InteractionSource {
    public final MutableState<Boolean> pressed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
