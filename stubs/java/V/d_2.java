// Stand-in for the runtime's SnapshotStateKt / Updater / RecomposeScopeImplKt / EffectsKt helpers under a decompiled name.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards composer helpers to the Compose runtime and wraps snapshot state in State, which
 * answers to each state interface the code is typed against; rememberUpdated keeps one
 * structurally compared State in the current slot and writes the new value into it on every call,
 * so readers of the State see the latest value.
 */
public class d_2 {
    /** Updater.set: applies the setter to the current node when the value is new. */
    public static void V(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static State O(Object value, SnapshotMutationPolicy policy) {
        return new State(value, policy);
    }

    public static CoroutineScope B(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void f(Function2 effect, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static void g(Object key1, Object key2, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect, composer, 0);
    }

    public static void h(Object[] keys, Function2 effect, Composer composer) {
        EffectsKt.LaunchedEffect(keys, effect, composer, 0);
    }

    public static State rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new State(value, Q.y);
            composer.updateRememberedValue(state);
        }
        ((State) state).setValue(value);
        return (State) state;
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void composeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    /** A MutableState under all its decompiled names, backed by the runtime's snapshot state. */
    public static final class State<T> implements X_2<T>, androidx.compose.runtime.MutableState<T>, app.compose.MutableState<T>,
            app.state.MutableState<T>, composeruntime.MutableState<T>, runtime.MutableState<T>, runtime.MutableState2<T>,
            compose.MutableState2<T>, state.MutableState<T>, state.MutableState2<T>, snapshot.MutableState<T>,
            snapshot.State<T>, runtime.ValueState<T>, runtime.StateHolder<T>, compose.ValueHolder<T>,
            compose.SnapshotValue<T>, composer.ObservedState<T>, runtime.PrefState<T> {
        private final androidx.compose.runtime.MutableState<T> state;

        public State(T value, SnapshotMutationPolicy<T> policy) {
            state = SnapshotStateKt.mutableStateOf(value, policy);
        }

        @Override
        public T getValue() { return state.getValue(); }

        @Override
        public void setValue(T value) { state.setValue(value); }

        @Override
        public T component1() { return state.component1(); }

        @Override
        public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() { return state.component2(); }

        /**
         * The runtime's own snapshot state adds @ and its hash code after the closing parenthesis;
         * this text stops at the parenthesis.
         */
        @Override
        public String toString() { return "MutableState(value=" + getValue() + ")"; }
    }

    /** rememberUpdatedState. */
    public static State R(Object value, Composer composer) {
        return rememberUpdated(value, composer);
    }

    /** derivedStateOf. */
    public static androidx.compose.runtime.State G(Function0 calculation, SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** DisposableEffect. */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** CompositionLocalProvider. */
    public static void a(androidx.compose.runtime.ProvidedValue value, Object content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }
}
