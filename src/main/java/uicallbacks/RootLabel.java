/*
 * Builds the composable body of a storage root's menu label: it hands the captured root's name to
 * S.U1_2.of together with the composer it is invoked with.
 */
package uicallbacks;

import app.files2.StorageInfo;

import kotlin.jvm.functions.Function2;

/**
 * The label of a storage root's menu item: the root's name.
 */
public final class RootLabel implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Only the reference is captured here; root.name is read each time invoke runs.
     */
    public final StorageInfo root;

    public RootLabel(int kind, StorageInfo root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.U1_2.of(root.name, null, (androidx.compose.runtime.Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
