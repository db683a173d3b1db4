// Stand-in for navigation-compose's ComposeNavigator under its decompiled name (darkMode = isPop: a pop is running).
package app.ui.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class Settings {
    public final MutableState<Boolean> darkMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
