/*
 * Listens for storage volume state changes and, on each one, launches a LoadStorageCoroutine in
 * the given scope, handing it the context and the shared state. The work then runs in that scope,
 * not inside the callback.
 */
package app.files2;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import app.async.Launcher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class StorageVolumeListener extends StorageManager.StorageVolumeCallback {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state;

    public StorageVolumeListener(CoroutineScope scope, Context context, MutableState mutableState) {
        super();
        this.scope = scope;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final void onStateChanged(StorageVolume storageVolume) {
        // The changed volume is not passed on, and each change starts a separate launch. Nothing
        // here cancels an earlier one.
        Launcher.launch(this.scope, null, null, new LoadStorageCoroutine(this.context, (composeruntime.MutableState) this.state, null), 3);
    }
}
