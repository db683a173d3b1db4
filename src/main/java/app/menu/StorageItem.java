package app.menu;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of a text field: its text, under both names the screens read, and the error it
 * shows, null while there is none.
 */
public final class StorageItem {
    public final MutableState<String> text;
    public final MutableState<String> state;
    public final MutableState<String> error;

    public StorageItem(String initial) {
        this.text = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.state = this.text;
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public void update(String value) {
        this.text.setValue(value);
    }

    public void setError(String message) {
        this.error.setValue(message);
    }
}
