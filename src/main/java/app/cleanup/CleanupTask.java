/*
 * Records one registration as a target object, a payload and an integer kind, and undoes it when
 * dispose() is called. The constructor sets the three final fields once. dispose() switches on
 * kind and casts target and payload to the types that branch expects. It then removes the payload
 * from a collection on the target, unregisters a listener, or clears a held state. A kind paired
 * with objects of other types fails with a ClassCastException when disposed.
 */
package app.cleanup;

import dispatch.Dispatcher;

import state.Disposable;
import state.StateFlow;
import state.MutableState;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ui.Entry;
import ui.LayoutItem;
import app.menu.LayoutScope;
import ui.MenuModel;
import ui.ActivityCallbacks;

import callbacks.ConfigListener;
import callbacks.MemoryListener;
import load.LoadResult;
import load.LoadResultBuilder;
import load.Loader;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpanTreeNode;
import groups.GroupRegistry;
import model.Group;
import session.StateObserver;
import session.StateSession;
import data.DataItem;
import observers.Observer;
import widget.WidgetHost;
import widget.WidgetOwner;
import widget.WidgetListener;
import widget.WidgetState;
import widget.WidgetHolder;
import widget.WidgetKey;
import registry.Registry;
import view.ViewUtil;
import view.ViewOwner;
import functions.OneArgFunction;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class CleanupTask implements Disposable {
    public final Object payload;
    /**
     * Selects the branch in dispose(). Values 0 to 17 have their own cases, and any other value
     * takes the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments arrive in the order target, kind, payload, which differs from the field order.
     */
    public CleanupTask(Object targetObject, int operationId, Object dataValue) {
        this.kind = operationId;
        this.target = targetObject;
        this.payload = dataValue;
    }

    @Override
    public final void dispose() {
        Object localPayload = this.payload;
        Object localTarget = this.target;

        // Each kind undoes a different registration made on the target.
        switch (this.kind) {
            // Removes the payload host from the target host's children.
            case 16:
                ((WidgetHost) localTarget).children.remove((WidgetHost) localPayload);
                return;

            case 17:
                WidgetHost widgetHost = (WidgetHost) localTarget;
                // The key comes from the holder's state as it is at dispose time, so a null state
                // removes nothing.
                WidgetState widgetState = (WidgetState) ((WidgetHolder) localPayload).state.getValue();
                if (widgetState != null) {
                    WidgetKey key = widgetState.key;
                    widgetHost.keys.remove(key);
                }
                return;

            case 15:
                ((WidgetOwner) localTarget).controller.removeListener((WidgetListener) localPayload);
                return;

            case 14:
                MenuModel menuModel = (MenuModel) localTarget;
                MutableState menuState = (MutableState) localPayload;
                Iterator incGet = menuModel.entries.iterator();
                while (incGet.hasNext()) {
                    Entry mi = (Entry) incGet.next();
                    // Compares by identity against the state's current value, which is re-read for
                    // each entry. Only the first match is removed, and if none match the list is
                    // unchanged.
                    if (mi == (Entry) menuState.getValue()) {
                        incGet.remove();
                        return;
                    }
                }
                return;

            case 13:
                SharedPreferences p = (SharedPreferences) localTarget;
                SharedPreferences.OnSharedPreferenceChangeListener pref =
                        (SharedPreferences.OnSharedPreferenceChangeListener) localPayload;
                p.unregisterOnSharedPreferenceChangeListener(pref);
                return;

            case 12:
                LayoutScope screen = (LayoutScope) localTarget;
                LayoutItem orientation = (LayoutItem) localPayload;
                Iterator incGet2 = screen.items.iterator();
                while (incGet2.hasNext()) {
                    LayoutItem builtin = (LayoutItem) incGet2.next();
                    // Matches by identity and removes only the first matching item.
                    if (builtin == orientation) {
                        incGet2.remove();
                        return;
                    }
                }
                return;

            case 11:
                Application context = (Application) localTarget;
                ActivityCallbacks listener = (ActivityCallbacks) localPayload;
                context.unregisterActivityLifecycleCallbacks(listener);
                return;

            case 10:
                // The flow's list is read once when the loop starts, and every item in it is
                // unregistered. The registry is fetched from the session again for each item.
                for (DataItem displayItem : (List<DataItem>) ((StateFlow) localTarget).getValue()) {
                    ((StateSession) localPayload).getRegistry().unregister(displayItem);
                }
                return;

            case 9:
                DataItem item = (DataItem) localTarget;
                StateObserver observer = (StateObserver) localPayload;
                item.stateHolder.removeObserver(observer);
                return;

            case 8:
                Lifecycle lifecycle = (Lifecycle) localTarget;
                Observer observer2 = (Observer) localPayload;
                lifecycle.removeObserver(observer2);
                return;

            case 7:
                GroupRegistry groupRegistry = (GroupRegistry) localTarget;
                Group group = (Group) localPayload;
                ((HashMap) groupRegistry.groups).remove(group);
                return;

            case 6:
                SpannableEditor spannableEditor = (SpannableEditor) localTarget;
                SpanTreeNode spanNode = (SpanTreeNode) localPayload;
                spannableEditor.removeNode(spanNode);
                return;

            case 5:
                Dispatcher eventBus = (Dispatcher) localTarget;
                OneArgFunction handler = (OneArgFunction) localPayload;
                eventBus.handlers.remove(handler);
                return;

            case 4:
                MutableState loadState = (MutableState) localTarget;
                LoadResult loadResult = (LoadResult) loadState.getValue();
                // A null result skips everything, including the loader. Otherwise a present loader
                // receives a builder wrapping the current result. The state is then set to null
                // even when the loader is null.
                if (loadResult != null) {
                    LoadResultBuilder builder = new LoadResultBuilder(loadResult);
                    Loader loader = (Loader) localPayload;

                    if (loader != null) {
                        loader.accept(builder);
                    }

                    loadState.setValue(null);
                }
                return;

            case 3:
                Context callbacksContext = (Context) localTarget;
                MemoryListener cb = (MemoryListener) localPayload;
                // Unregisters through the target's application context, not through the target
                // itself.
                callbacksContext.getApplicationContext().unregisterComponentCallbacks(cb);
                return;

            case 2:
                Context appContext = (Context) localTarget;
                ConfigListener component = (ConfigListener) localPayload;
                appContext.getApplicationContext().unregisterComponentCallbacks(component);
                return;

            case 1:
                Registry registry = (Registry) localTarget;
                registry.entries.remove(localPayload);
                return;

            case 0:
                FileEntry fileEntry = (FileEntry) localTarget;
                int updateType = fileEntry.attachCount;
                // Works as a reference count, and only the call that brings attachCount to exactly
                // zero detaches. For example, 2 becomes 1 with no effect, then 1 becomes 0 and the
                // view's listener, callback and attach listener are removed. A count already at 0
                // goes to -1 and nothing is detached.
                fileEntry.attachCount = updateType - 1;

                if (updateType - 1 == 0) {
                    WeakHashMap transactionMap = ViewUtil.viewMap;
                    View gestureClient = (View) localPayload;
                    ViewOwner.setListener(gestureClient, null);
                    ViewUtil.setCallback(gestureClient, null);

                    gestureClient.removeOnAttachStateChangeListener(fileEntry.attachListener);
                }

                return;

            // Any kind other than 0 to 17 lands here and removes the payload key from the host's
            // keys.
            default:
                ((WidgetHost) localTarget).keys.remove((WidgetKey) localPayload);
                return;
        }
    }
}
