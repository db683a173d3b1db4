/*
 * Keeps two related kinds of state: cached settings that are read, parsed, logged and checked for
 * expiry, and a browsable file tree tied to a current location. Navigation through updateSettings
 * records the previous location, clears the cached child lists, sets a loading state and bumps a
 * counter. FilteredList keys a LaunchedEffect on that counter and the current entry, so each bump
 * reruns loadSettings. loadSettings walks the tree on the IO dispatcher through collectMatches,
 * prunes the cache and publishes a LoadedState. The child-list map keyed by path is shared by
 * these methods and is only touched while the Mutex is held.
 */
package app.settings

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.browser.BrowserLocation
import app.browser.BrowserOverlay
import app.browser.TreeNode
import app.browser.state.LoadedState
import app.browser.state.LoadingState
import app.collections.CollectionConversions
import app.collections.EntryList
import app.files2.FileEntry
import app.json.JsonObject
import app.settings.store.SettingsStore
import app.time.SystemTimeProvider
import app.util.EnumChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class SettingsManager {
    /**
     * Invoked with the entry of every location that updateSettings switches to.
     */
    @JvmField
    var keyHandler: Any? = null

    @JvmField
    var currentSettings: Any? = null

    @JvmField
    var lock: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var settingsState: Any? = null

    /**
     * Counter raised on each invalidation; FilteredList uses it as an effect key to force a
     * reload.
     */
    @JvmField
    var retryCount: Any? = null

    /**
     * Receives the previous location when a navigation is manual.
     */
    @JvmField
    var pendingKeys: Any? = null

    @JvmField
    var latestSettings: Any? = null

    /**
     * Optional overlay drawn by FilteredList; navigation resets it to null.
     */
    @JvmField
    var settingsFetch: Any? = null

    /** Reads and parses the cached settings, or returns null when they are missing, skipped or expired. */
    fun loadCachedSettings(cacheBehavior: Int): Settings? {
        // Any exception thrown while reading, parsing or reading the clock is logged, and null is
        // returned.
        val result: Settings = try {
            // 2: the cache lookup is skipped
            if (EnumChecks.matches(2, cacheBehavior)) {
                return null
            }
            val cached = (settingsState as SettingsStore).readCachedSettings()
            if (cached == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                }
                return null
            }
            val parsed = (lock as SettingsStore).parseSettings(cached)
            logSettings(cached, "Loaded cached settings: ")
            val currentTimeMillis = (cache as SystemTimeProvider).getCurrentTimeMillis()
            // 3: the expiration time is ignored
            if (!EnumChecks.matches(3, cacheBehavior) && parsed.expiresAtMillis < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                }
                return null
            }
            parsed
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
            return null
        }
        try {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
            }
            return result
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
            return result
        }
    }

    /** Walks the tree below [entry], adding a node per visited entry and descending into expanded ones. */
    suspend fun collectMatches(
        location: BrowserLocation,
        entry: FileEntry,
        depth: Int,
        matches: ArrayList<TreeNode>,
        filter: (FileEntry) -> Boolean,
        comparator: Comparator<FileEntry>?,
    ) {
        // The root (depth -1) is always expanded
        val expanded = depth == -1 || location.expandedPaths.contains(entry.path)
        var children: EntryList? = null
        (lock as Mutex).withLock {
            val entries = cache as HashMap<String, EntryList>
            children = entries[entry.path]
            if (children == null) {
                children = CollectionConversions.toEntryList(entry.listChildren())
                entries[entry.path] = children!!
            }
        }
        val found = children!!
        // The root at depth -1 adds no node, so its children appear at depth 0 and grandchildren
        // at depth 1.
        if (depth >= 0) {
            matches.add(TreeNode(entry, found, depth, expanded))
        }
        // A collapsed entry still gets a node with its children list, but its subtree is not
        // visited.
        if (!expanded) {
            return
        }
        // Filtering runs before sorting, and an entry rejected by the filter is skipped together
        // with its whole subtree.
        val visible = (found as Iterable<FileEntry>).filter(filter)
        val sorted = if (comparator != null) visible.sortedWith(comparator) else visible
        for (child in sorted) {
            collectMatches(location, child, depth + 1, matches, filter, comparator)
        }
    }

    /** Builds the tree for the current location off the main thread and publishes the result. */
    suspend fun loadSettings(
        selectedItems: (FileEntry) -> Boolean,
        sortKey: Comparator<FileEntry>?,
    ) {
        val current = getCurrentSettings()
        val root = getCurrentSettings().entry
        // The walk and the pruning run on the IO dispatcher, and the state is assigned only once
        // withContext has returned.
        val items = withContext(Dispatchers.IO) {
            val nodes = ArrayList<TreeNode>()
            collectMatches(current, root, -1, nodes, selectedItems, sortKey)
            // Pruning runs after the walk, so the map keeps only the root and the expanded nodes
            // found in this pass.
            removeStaleEntries(root, nodes)
            LoadedState(nodes)
        }
        (settingsState as MutableState<Any?>).value = items
    }

    suspend fun updateSettings(
        key: BrowserLocation,
        isManual: Boolean = true,
        shouldRefresh: Boolean = false,
        clearForward: Boolean = !shouldRefresh,
    ) {
        val entry = key.entry
        val keyString = entry.path
        val forward = latestSettings as SnapshotStateList<BrowserLocation>
        // Going to the same path records no history, but the forward list is still cleared and the
        // cache still reset.
        if (keyString != getCurrentSettings().entry.path) {
            if (isManual) {
                (pendingKeys as SnapshotStateList<BrowserLocation>).add(getCurrentSettings())
            }
            if (shouldRefresh) {
                forward.add(getCurrentSettings())
            }
        }
        // clearForward defaults to the opposite of shouldRefresh; with the defaults, the previous
        // location goes to pendingKeys and the forward list is emptied.
        if (clearForward) {
            forward.clear()
        }
        (currentSettings as MutableState<BrowserLocation>).value = key
        (settingsFetch as MutableState<BrowserOverlay?>).value = null
        (keyHandler as (FileEntry) -> Unit).invoke(entry)
        // Clearing every cached list and raising the counter makes FilteredList reload the tree
        // for the new location.
        invalidateCache(null, false)
    }

    /** Drops cached children of every entry other than [ancestors] and the expanded nodes. */
    suspend fun removeStaleEntries(
        ancestors: FileEntry,
        retainedKeys: ArrayList<TreeNode>
    ) {
        // Children of collapsed nodes are dropped, so they are listed again on the next walk.
        val retainedStrings = retainedKeys.asSequence().filter { it.isExpanded }.map { it.entry.path }.toSet()
        (lock as Mutex).withLock {
            val it = (cache as HashMap<String, EntryList>).entries.iterator()
            while (it.hasNext()) {
                val key = it.next().key
                if (key != ancestors.path && key !in retainedStrings) {
                    it.remove()
                }
            }
        }
    }

    /** Clears the cached children of [key] (or all of them), optionally resets the state and bumps the refresh counter. */
    suspend fun invalidateCache(key: FileEntry?, force: Boolean) {
        (lock as Mutex).withLock {
            val entries = cache as HashMap<String, EntryList>
            // A null key clears the whole map instead of a single path.
            if (key == null) {
                entries.clear()
            } else {
                entries.remove(key.path)
            }
        }
        // With force set, the shown state is kept while the counter still triggers a reload.
        if (!force) {
            (settingsState as MutableState<Any?>).value = LoadingState
        }
        (retryCount as MutableIntState).intValue++
    }

    @Composable
    fun FilteredList(
        filter: (FileEntry) -> Boolean,
        sortKey: Comparator<FileEntry>?,
    ) {
        // When any key changes, the running load is cancelled and a new one starts.
        LaunchedEffect(
            (retryCount as MutableIntState).intValue,
            getCurrentSettings().entry,
            filter,
            sortKey
        ) {
            loadSettings(filter, sortKey)
        }
        // The overlay, when set, is drawn after the effect is registered.
        val overlay = getSettingsFetch()
        if (overlay != null) {
            overlay.Content()
        }
    }

    fun getLatestSettings(): Settings {
        return (latestSettings as AtomicReference<Settings>).get()
    }

    /** Returns the currently selected location. */
    fun getCurrentSettings(): BrowserLocation {
        return (currentSettings as MutableState<BrowserLocation>).value
    }

    fun getSettingsFetch(): BrowserOverlay? {
        return (settingsFetch as MutableState<BrowserOverlay?>).value
    }

    companion object {
        @JvmStatic
        fun logSettings(value: JsonObject, prefix: String) {
            // Level 3 is Android's debug level, so the message is written only when debug logging
            // is enabled for the tag.
            val message = StringBuilder(prefix).append(value.toString()).toString()
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }
}
