// Stand-in for androidx.compose.runtime.ComposerImpl under its decompiled name: the adapter over the runtime's composer.
package V;

import androidx.compose.runtime.CompositionLocal;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public abstract class p_2 extends app.runtime.UiComposer {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<p_2>> ADAPTERS = Collections.synchronizedMap(new WeakHashMap<>());
    public boolean O;
    public int P;

    public static p_2 of(androidx.compose.runtime.Composer composer) {
        if (composer == null || composer instanceof p_2) return (p_2) composer;
        synchronized (ADAPTERS) {
            WeakReference<p_2> ref = ADAPTERS.get(composer);
            p_2 adapter = ref == null ? null : ref.get();
            if (adapter == null) {
                adapter = new Composer(composer);
                ADAPTERS.put(composer, new WeakReference<>(adapter));
            }
            adapter.sync();
            return adapter;
        }
    }

    @Override
    protected void sync() {
        super.sync();
        // O and P are copies of the composer's inserting flag and compound key hash, refreshed
        // only when sync runs. ComposerImpl reads these values live.
        O = inserting;
        P = compoundKeyHash;
    }

    public final void R(int key) { startReplaceGroup(key); }
    public final void p(boolean isNode) { end(isNode); }
    public final Object G() {
        Object value = rememberedValue();
        // This returns l_2.a in place of the runtime's Composer.Empty. A caller that compares the
        // result against Composer.Empty therefore never finds a match.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : value;
    }
    public final void b0(Object value) { updateRememberedValue(value); }
    public final boolean h(Object value) { return changed(value); }
    public final boolean f(Object value) { return changedInstance(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean g(boolean value) { return changed(value); }
    public final boolean x() { return getSkipping(); }
    public final void L() { skipToGroupEnd(); }
    public final i0_2 m() { return currentLocals(); }
    public final void V() { startReusableNode(); }
    public final void l(Function0<?> factory) { createNode(factory); }
    public final void e0() { useNode(); }
    public final void T(int key) { startRestartGroup(key); }
    public final m0_2 r() { return endRestartGroup(); }
    public final <T> T k(CompositionLocal<T> key) { return consume(key); }
    public final Object k(F0.O key) { return consume(key.local); }
    public final void P(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public final void N() { startDefaults(); }
    public final boolean w() { return getDefaultsInvalid(); }
    public final void q() { endDefaults(); }
}
