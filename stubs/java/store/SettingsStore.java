// Stand-in for kotlinx.coroutines.sync.Mutex under a decompiled name (the lock a settings fetch holds).
package store;

public interface SettingsStore extends kotlinx.coroutines.sync.Mutex {
}
