/*
 * Keeps the window groups of one CoreContext. Each registered group maps to a SubscriptionState in
 * windowGroups, and activeState holds the ContentState the frame observes. lastGroup and
 * previousGroup remember the last two distinct groups that were activated, which lets back toggle
 * between them. history holds the windows that type lookups, pause and resume and saving work on.
 * saveWindows does nothing until restoreWindows has run. restoreWindows registers the built-in
 * groups, rebuilds the windows from windows.json, tells the plugins about the groups and then
 * selects a group.
 */
package manager;

import android.util.Log;
import android.view.KeyEvent;

import app.filemanager.groups.PlainFolderGroup;
import app.ui2.ContentState;
import app.ui2.SubscriptionState;
import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowGroup;
import app.ui2.WindowSavedState;
import app.ui2.WindowState;

import com.daltalin.core.CoreContext;
import com.daltalin.core.PluginBase;
import com.daltalin.window.WindowType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the registered groups with their current windows, the shared window history and the
 * group the frame shows. Windows are saved to and restored from a file in the files directory.
 */
public class WindowManager {
    public final CoreContext context;
    /**
     * Insertion-ordered; groups() sorts by getOrder with a stable sort, so registration order only
     * breaks ties.
     */
    public final Map windowGroups = new LinkedHashMap();
    /**
     * Null is a valid value here; displayed() then picks a fallback.
     */
    public final androidx.compose.runtime.MutableState activeState = V.d_2.O(null, V.Q.y);
    public final g0.q_2 history = new g0.q_2();
    /**
     * Only a change of group moves lastGroup into previousGroup, so activating A, B, B leaves
     * previousGroup at A.
     */
    private WindowGroup lastGroup;
    private WindowGroup previousGroup;
    /**
     * The window last shown here, so that setActiveGroup can hide it when another window takes its
     * place.
     */
    private Window2 shown;
    private boolean restored;
    /**
     * Plugins already told about every group. addGroup tells only these, and announceGroups
     * catches up the rest, so no plugin hears of a group twice.
     */
    private final Set<PluginBase> announced = new HashSet<>();

    public WindowManager(CoreContext context) {
        this.context = context;
    }

    public final void addGroup(WindowGroup group) {
        // Registering a group twice does nothing, so its SubscriptionState and window are kept.
        if (this.windowGroups.containsKey(group)) {
            return;
        }
        this.windowGroups.put(group, new SubscriptionState(this, group));
        for (PluginBase plugin : PluginBase.of(this.context)) {
            if (this.announced.contains(plugin)) {
                plugin.onGroupAdded(group);
            }
        }
    }

    /** Tells the plugins made after the groups were added about every group. */
    public final void announceGroups() {
        for (PluginBase plugin : PluginBase.of(this.context)) {
            // Set.add is false for a plugin already announced, so each plugin gets the group list
            // once, in group-bar order.
            if (this.announced.add(plugin)) {
                for (WindowGroup group : groups()) {
                    plugin.onGroupAdded(group);
                }
            }
        }
    }

    public final void addGroups(Iterable groups) {
        for (Object group : groups) {
            addGroup((WindowGroup) group);
        }
    }

    /** The groups that no module registers: the project, editor and browser groups. */
    public final void addBuiltInGroups() {
        addGroup(PlainFolderGroup.INSTANCE);
        addGroup(WindowType.EDITOR);
        addGroup(WindowState.DEFAULT);
    }

    /** The registered groups in group-bar order. */
    public final List<WindowGroup> groups() {
        List<WindowGroup> groups = new ArrayList<>(this.windowGroups.keySet());
        // The sort is stable: groups registered as A, B, C with orders 2, 1, 2 come out as B, A,
        // C.
        groups.sort((a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        return groups;
    }

    public final boolean isGroupActive(WindowGroup group) {
        ContentState state = (ContentState) this.activeState.getValue();
        return state != null && state.subscription.group == group;
    }

    public final void setActiveGroup(WindowGroup group) {
        SubscriptionState state = (SubscriptionState) this.windowGroups.get(group);
        // Only a registered group can be activated; any other group throws.
        if (state == null) {
            throw new IllegalStateException("The window group " + group + " is not registered");
        }
        if (this.lastGroup != group) {
            this.previousGroup = this.lastGroup;
            this.lastGroup = group;
        }
        // The state value is replaced only when another group's subscription is showing.
        if (!isGroupActive(group)) {
            this.activeState.setValue(new ContentState(state));
        }
        Window2 current = state.current();
        if (current != this.shown) {
            // The old window is hidden only while it is still in history; a window that has left
            // history is not touched.
            if (this.shown != null && this.history.contains(this.shown)) {
                this.shown.hide();
            }
            this.shown = current;
            if (current != null) {
                current.show();
            }
        }
    }

    /** A tap on the group bar: the group is shown, it opens its window and the plugins hear of it. */
    public final void selectGroup(WindowGroup group) {
        setActiveGroup(group);
        // The group is activated before it opens, and the plugins hear of it last.
        group.open(this.context);
        for (PluginBase plugin : PluginBase.of(this.context)) {
            plugin.onGroupSelected(group);
        }
    }

    /**
     * The state the frame shows. When a window's attach or close has cleared it, the last
     * selected group is shown again, or else the first group that has a window.
     */
    public final ContentState displayed() {
        ContentState state = (ContentState) this.activeState.getValue();
        if (state != null) {
            return state;
        }
        // When no group has been selected yet, lastGroup is null and the LinkedHashMap returns
        // null for it.
        SubscriptionState last = (SubscriptionState) this.windowGroups.get(this.lastGroup);
        if (last != null && last.current() != null) {
            return new ContentState(last);
        }
        // Otherwise the first group in bar order that has a current window is shown.
        for (WindowGroup group : groups()) {
            SubscriptionState other = (SubscriptionState) this.windowGroups.get(group);
            if (other.current() != null) {
                return new ContentState(other);
            }
        }
        // When no group has a window, the last group is shown empty, or nothing when no group was
        // ever selected.
        return last == null ? null : new ContentState(last);
    }

    public final Window2 currentWindow() {
        ContentState state = displayed();
        return state == null ? null : state.subscription.current();
    }

    public final List windowsOf(Class type) {
        ArrayList windows = new ArrayList();
        // History order is kept, so findWindow returns the first window of the type in history.
        for (Object window : this.history) {
            if (type.isInstance(window)) {
                windows.add(window);
            }
        }
        return windows;
    }

    /**
     * findWindows, getWindows, findWindow and find all give the same answers as windowsOf, which
     * builds a new list on each call.
     */
    public final List findWindows(Class type) {
        return windowsOf(type);
    }

    public final List getWindows(Class type) {
        return windowsOf(type);
    }

    public final Window2 findWindow(Class type) {
        List windows = windowsOf(type);
        return windows.isEmpty() ? null : (Window2) windows.get(0);
    }

    public final Window2 find(Class type) {
        return findWindow(type);
    }

    /** The open windows, for the intent manager. */
    public final List receivers() {
        // A copy, so the caller can iterate while windows open or close.
        return new ArrayList(this.history);
    }

    public final boolean onKey(KeyEvent event) {
        Window2 window = currentWindow();
        return window != null && window.onKey(event);
    }

    public final boolean onBack() {
        Window2 window = currentWindow();
        // Back switches groups only when the current window's host is NEUTRAL and there is a
        // previous group; otherwise false lets the caller handle it. With previous A and last B,
        // back activates A and makes B the previous group, so a second back returns to B.
        if (window == null || window.host != WindowAction.NEUTRAL || this.previousGroup == null) {
            return false;
        }
        setActiveGroup(this.previousGroup);
        return true;
    }

    public final void onPause() {
        // A copy is iterated, so a window's pause hook can change history without breaking the
        // loop.
        for (Object window : new ArrayList(this.history)) {
            ((Window2) window).onPause();
        }
    }

    public final void onResume() {
        for (Object window : new ArrayList(this.history)) {
            ((Window2) window).onResume();
        }
    }

    public final File stateFile() {
        // Saving and restoring both use this path in the app's files directory.
        return new File(this.context.getFilesDir(), "windows.json");
    }

    /** Writes every window's class and saved values, in history order, and the shown group. */
    public final void saveWindows() {
        // Before the restore, history is still empty: saving would wipe the last session.
        if (!this.restored) {
            return;
        }
        // An error while building the JSON leaves the old file untouched; every error here is only
        // logged.
        try {
            JSONArray windows = new JSONArray();
            for (Object item : this.history) {
                // A window whose save hook throws comes back null and is skipped.
                JSONObject entry = saveWindow((Window2) item);
                if (entry != null) {
                    windows.put(entry);
                }
            }
            JSONObject root = new JSONObject();
            root.put("windows", windows);
            ContentState shown = displayed();
            if (shown != null) {
                // The group is saved by its class name, which restoreWindows matches against
                // className().
                root.put("group", shown.subscription.group.className());
            }
            Files.write(stateFile().toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("com.daltalin.ui.Window", "save failed", e);
        }
    }

    /** One window's entry, or null when its save hook fails: the other windows are still saved. */
    private JSONObject saveWindow(Window2 window) {
        try {
            WindowSavedState state = new WindowSavedState(window.getClass().getName());
            // The window writes its values into state through its event hook; the class name set
            // first is the class that restoreWindow loads.
            window.onEvent(state);
            SubscriptionState group = (SubscriptionState) this.windowGroups.get(window.group);
            JSONObject entry = new JSONObject();
            entry.put("class", state.className);
            // Marks whether this window is the one its group currently shows, so that
            // restoreWindow can attach it as current.
            entry.put("current", group != null && group.current() == window);
            entry.put("values", new JSONObject(state.values));
            return entry;
        } catch (Exception e) {
            Log.w("com.daltalin.ui.Window", "cannot save " + window, e);
            return null;
        }
    }

    /**
     * Restores the saved windows through their static restore(CoreContext, WindowSavedState); a
     * window whose restore fails is left out. Then the plugins hear of the groups, and the saved
     * group, or else the first one, is selected.
     */
    public final void restoreWindows() {
        // The built-in groups exist before the saved windows are rebuilt and before the saved
        // group name is matched.
        addBuiltInGroups();
        // Set before the file is read, so saving works from here on even when the file is missing
        // or cannot be parsed.
        this.restored = true;
        String groupName = null;
        File file = stateFile();
        if (file.isFile()) {
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                // When no group was saved, groupName stays null and the first group in bar order
                // is selected.
                groupName = root.optString("group", null);
                JSONArray windows = root.getJSONArray("windows");
                for (int i = 0; i < windows.length(); i++) {
                    // restoreWindow catches its own errors, so one bad entry does not stop the
                    // others; an item that is not a JSON object throws here instead and ends the
                    // loop at that point.
                    restoreWindow(windows.getJSONObject(i));
                }
            } catch (Exception e) {
                Log.e("com.daltalin.ui.Window", "restore failed", e);
            }
        }
        // Announcing after the restore means that groups added while the windows were rebuilt are
        // in the list too.
        announceGroups();
        List<WindowGroup> groups = groups();
        for (WindowGroup group : groups) {
            if (group.className().equals(groupName)) {
                selectGroup(group);
                return;
            }
        }
        if (!groups.isEmpty()) {
            selectGroup(groups.get(0));
        }
    }

    private void restoreWindow(JSONObject entry) {
        // An entry without a class name fails at the class lookup below, and it is logged and
        // skipped.
        String className = entry.optString("class");
        try {
            Map values = new LinkedHashMap();
            JSONObject saved = entry.getJSONObject("values");
            // The saved values are copied key by key into an insertion-ordered map for
            // WindowSavedState.
            for (Iterator it = saved.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                values.put(key, saved.get(key));
            }
            // The class needs a public static restore(CoreContext, WindowSavedState) that returns
            // a Window2, or the reflection or cast fails and the window is left out; the rebuilt
            // window is attached with its saved current flag.
            Object window = Class.forName(className).getMethod("restore", CoreContext.class, WindowSavedState.class)
                    .invoke(null, this.context, new WindowSavedState(className, values));
            ((Window2) window).attach(entry.optBoolean("current"));
        } catch (Exception e) {
            Log.w("com.daltalin.ui.Window", "cannot restore " + className, e);
        }
    }
}
