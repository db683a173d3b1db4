// Stand-in for androidx.compose.runtime.Composer under a decompiled name: the adapter over the runtime's composer that all Composer names extend.
package runtime;

import V.i0_2;
import V.m0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the androidx Composer calls to delegate and adds alias names over them. After most
 * group, node, slot and local calls it copies inserting and the compound key hash into public
 * fields. delegate must be set before the first call, since every method dereferences it.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    protected androidx.compose.runtime.Composer delegate;
    /**
     * These copies change only in sync. sync runs after the group, node, slot and local calls, but
     * not after calls such as sourceInformation, apply or recordSideEffect. Read them after a
     * synced call, or use the getters, which sync too.
     */
    public boolean inserting;
    public int compoundKeyHash;

    protected void sync() {
        inserting = delegate.getInserting();
        compoundKeyHash = delegate.getCompoundKeyHash();
    }

    private <T> T s(T value) {
        sync();
        return value;
    }

    public androidx.compose.runtime.Composer getDelegate() { return delegate; }

    public Applier<?> getApplier() { return delegate.getApplier(); }
    public boolean getInserting() { return s(delegate.getInserting()); }
    public boolean getSkipping() { return s(delegate.getSkipping()); }
    public boolean getDefaultsInvalid() { return s(delegate.getDefaultsInvalid()); }
    public RecomposeScope getRecomposeScope() { return delegate.getRecomposeScope(); }
    public Object getRecomposeScopeIdentity() { return delegate.getRecomposeScopeIdentity(); }
    public int getCompoundKeyHash() { return s(delegate.getCompoundKeyHash()); }
    public long getCompositeKeyHashCode() { return s(delegate.getCompositeKeyHashCode()); }
    public void startReplaceableGroup(int key) { delegate.startReplaceableGroup(key); sync(); }
    public void endReplaceableGroup() { delegate.endReplaceableGroup(); sync(); }
    public void startReplaceGroup(int key) { delegate.startReplaceGroup(key); sync(); }
    public void endReplaceGroup() { delegate.endReplaceGroup(); sync(); }
    public void startMovableGroup(int key, Object dataKey) { delegate.startMovableGroup(key, dataKey); sync(); }
    public void endMovableGroup() { delegate.endMovableGroup(); sync(); }
    public void startDefaults() { delegate.startDefaults(); sync(); }
    public void endDefaults() { delegate.endDefaults(); sync(); }
    /**
     * Returns this adapter rather than the delegate's result, so code that continues on the
     * returned composer keeps going through the cached-field updates.
     */
    public androidx.compose.runtime.Composer startRestartGroup(int key) { delegate.startRestartGroup(key); sync(); return this; }
    public m0_2 endRestartGroup() { return s(m0_2.of(delegate.endRestartGroup())); }
    public void insertMovableContent(MovableContent<?> value, Object parameter) { delegate.insertMovableContent(value, parameter); sync(); }
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { delegate.insertMovableContentReferences(references); sync(); }
    public void sourceInformation(String info) { delegate.sourceInformation(info); }
    public void sourceInformationMarkerStart(int key, String info) { delegate.sourceInformationMarkerStart(key, info); }
    public void sourceInformationMarkerEnd() { delegate.sourceInformationMarkerEnd(); }
    public void skipToGroupEnd() { delegate.skipToGroupEnd(); sync(); }
    public void deactivateToEndGroup(boolean changed) { delegate.deactivateToEndGroup(changed); sync(); }
    public void skipCurrentGroup() { delegate.skipCurrentGroup(); sync(); }
    public void startNode() { delegate.startNode(); sync(); }
    public void startReusableNode() { delegate.startReusableNode(); sync(); }
    public <T> void createNode(Function0<? extends T> factory) { delegate.createNode(factory); sync(); }
    public void useNode() { delegate.useNode(); sync(); }
    public void endNode() { delegate.endNode(); sync(); }
    public void startReusableGroup(int key, Object dataKey) { delegate.startReusableGroup(key, dataKey); sync(); }
    public void endReusableGroup() { delegate.endReusableGroup(); sync(); }
    public void disableReusing() { delegate.disableReusing(); }
    public void enableReusing() { delegate.enableReusing(); }
    public int getCurrentMarker() { return delegate.getCurrentMarker(); }
    public void endToMarker(int marker) { delegate.endToMarker(marker); sync(); }
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { delegate.apply(value, block); }
    public Object joinKey(Object left, Object right) { return delegate.joinKey(left, right); }
    public Object rememberedValue() { return s(delegate.rememberedValue()); }
    public void updateRememberedValue(Object value) { delegate.updateRememberedValue(value); sync(); }
    public boolean changed(Object value) { return s(delegate.changed(value)); }
    public boolean changed(boolean value) { return s(delegate.changed(value)); }
    public boolean changed(char value) { return s(delegate.changed(value)); }
    public boolean changed(byte value) { return s(delegate.changed(value)); }
    public boolean changed(short value) { return s(delegate.changed(value)); }
    public boolean changed(int value) { return s(delegate.changed(value)); }
    public boolean changed(float value) { return s(delegate.changed(value)); }
    public boolean changed(long value) { return s(delegate.changed(value)); }
    public boolean changed(double value) { return s(delegate.changed(value)); }
    public boolean changedInstance(Object value) { return s(delegate.changedInstance(value)); }
    public void recordUsed(RecomposeScope scope) { delegate.recordUsed(scope); }
    public boolean shouldExecute(boolean parametersChanged, int flags) { return delegate.shouldExecute(parametersChanged, flags); }
    public void recordSideEffect(Function0<Unit> effect) { delegate.recordSideEffect(effect); }
    public CompositionLocalMap getCurrentCompositionLocalMap() { return delegate.getCurrentCompositionLocalMap(); }
    public <T> T consume(CompositionLocal<T> key) { return s(delegate.consume(key)); }
    public void startProviders(ProvidedValue<?>[] values) { delegate.startProviders(values); sync(); }
    public void endProviders() { delegate.endProviders(); sync(); }
    public void startProvider(ProvidedValue<?> value) { delegate.startProvider(value); sync(); }
    public void endProvider() { delegate.endProvider(); sync(); }
    public CompositionData getCompositionData() { return delegate.getCompositionData(); }
    public void collectParameterInformation() { delegate.collectParameterInformation(); }
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return delegate.scheduleFrameEndCallback(action); }
    public CompositionContext buildContext() { return s(delegate.buildContext()); }
    public CoroutineContext getApplyCoroutineContext() { return delegate.getApplyCoroutineContext(); }
    public ControlledComposition getComposition() { return delegate.getComposition(); }
    public void disableSourceInformation() { delegate.disableSourceInformation(); }

    public void startGroup(int key) { startReplaceGroup(key); }
    public void startRestartableGroup(int key) { startRestartGroup(key); }
    /**
     * The runtime has separate endNode and end-group calls; these aliases choose by flag instead.
     * true calls endNode and false calls endReplaceGroup, even when reached through
     * endReplaceableGroup(boolean).
     */
    public void end(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }
    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public boolean isSkipping() { return getSkipping(); }
    public boolean skipping() { return getSkipping(); }
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public Object nextSlot() { return rememberedValue(); }
    public void updateSlot(Object value) { updateRememberedValue(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public i0_2 currentLocals() { return new i0_2(getCurrentCompositionLocalMap()); }
    public i0_2 currentLocalMap() { return currentLocals(); }
}
