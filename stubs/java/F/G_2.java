// Stand-in for Compose foundation's LazyLayoutPinnableItem under its decompiled name (a = pin, b = release;
// c = index, d = pins count, e = parent's pin handle, f = parent container).
package F;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class G_2 {
    public final Object key;
    public final H_2 pinnedItemList;
    public final IntCell c = new IntCell(-1);
    public final IntCell d = new IntCell(0);
    public final MutableState<Object> e = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Object> f = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public G_2(Object key, H_2 pinnedItemList) {
        this.key = key;
        this.pinnedItemList = pinnedItemList;
    }

    public G_2 a() {
        if (d.d() == 0) {
            pinnedItemList.add(this);
            G_2 parent = (G_2) f.getValue();
            e.setValue(parent == null ? null : parent.a());
        }
        d.f(d.d() + 1);
        return this;
    }

    public void b() {
        if (d.d() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d.f(d.d() - 1);
        if (d.d() == 0) {
            pinnedItemList.remove(this);
            G_2 handle = (G_2) e.getValue();
            if (handle != null) {
                handle.b();
            }
            e.setValue(null);
        }
    }

    /** onDisposed: every pin still held is released. */
    public void dispose() {
        while (d.d() > 0) {
            b();
        }
    }

    /** An int kept in snapshot state (d = get, f = set). */
    public static final class IntCell {
        private final MutableIntState state;

        IntCell(int value) {
            state = SnapshotIntStateKt.mutableIntStateOf(value);
        }

        public int d() {
            return state.getIntValue();
        }

        public void f(int value) {
            state.setIntValue(value);
        }
    }
}
