package browser;

import app.files2.FilesViewModel;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.Set;

import selection.SelectionBase;

/**
 * A file browser's state as its toolbar and menu items read it: the store holding its list, the
 * selected paths and the entry shown.
 */
public abstract class BrowserState extends FilesViewModel {
    public final I1_2 store;

    protected BrowserState(I1_2 store, SelectionBase mode) {
        super(store, mode);
        this.store = store;
    }

    public final Set<String> selection() {
        return selectedPaths();
    }

    public final Entry current() {
        return currentNode();
    }

    /**
     * True while the shown folder has a parent to go up to.
     */
    public final boolean canRunAction() {
        return currentNode().getParent() != null;
    }
}
