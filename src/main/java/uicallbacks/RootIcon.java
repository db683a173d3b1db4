package uicallbacks;

import app.files2.StorageInfo;

import kotlin.jvm.functions.Function2;

/**
 * The icon of a storage root's menu item, described by the root's name.
 */
public final class RootIcon implements Function2<Object, Object, Object> {
    public final Object icon;
    public final int kind;
    public final StorageInfo root;

    public RootIcon(Object icon, int kind, StorageInfo root) {
        this.icon = icon;
        this.kind = kind;
        this.root = root;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        S.q0_2.b(icon, root.name, null, 0L, (androidx.compose.runtime.Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
