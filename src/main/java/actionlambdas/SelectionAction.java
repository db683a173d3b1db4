package actionlambdas;

import app.files2.StorageInfo;

import browser.BrowserState;
import browser.Entry;
import browser.FileEntry;

import coroutines.Launcher;

import functions.Callback0;

import helpers.PrefsHelper;

import java.util.List;

import scopes.TaskScope;

import tasks.SelectNodeTask;

/**
 * The file browser's selection menu items: 27 opens a storage root (state, root), 28 shows the
 * details of the one selected file (state, entry), 29 selects every listed entry (list, state).
 */
public final class SelectionAction implements Callback0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public SelectionAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            BrowserState state = (BrowserState) first;
            SelectNodeTask task = new SelectNodeTask(state.store, PrefsHelper.toFileNode(((StorageInfo) second).dir), null);
            Launcher.launch((TaskScope) state.store.scope, null, null, task, 3);
        } else if (kind == 28) {
            ((BrowserState) first).menuNode.setValue(((FileEntry) second).file());
        } else {
            BrowserState state = (BrowserState) second;
            for (Object entry : (List) first) {
                state.selectedPaths().add(((Entry) entry).path());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
