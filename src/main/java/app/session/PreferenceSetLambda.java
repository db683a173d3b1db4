/*
 * A coroutine lambda that writes one preference entry. It captures a key, a value and an
 * ImportEntry, and create copies them into a new instance that holds the MutablePreferences
 * argument. invokeSuspend sets the key when the value is non-null and removes it when the value is
 * null, then hands the preferences to ImportEntry.commit. invoke runs create and then
 * invokeSuspend, in that order.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import preferences.MutablePreferences;
import preferences.PreferencesKey;
import results.ResultChecks;

public final class PreferenceSetLambda extends SuspendLambda implements AsyncFunction {
    public Object preferences;
    public final Object value;
    public final PreferencesKey key;
    public final ImportEntry entry;

    public PreferenceSetLambda(final Object value, final PreferencesKey key, final ImportEntry entry, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final PreferenceSetLambda preferenceSetLambda = new PreferenceSetLambda(this.value, this.key, this.entry, continuation);
        preferenceSetLambda.preferences = o;
        return preferenceSetLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to MutablePreferences, so a wrong type fails here before any
        // write.
        final PreferenceSetLambda preferenceSetLambda = (PreferenceSetLambda) this.create((MutablePreferences) o, (Continuation) o2);
        final kotlin.Unit unit = Unit.INSTANCE;
        preferenceSetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultChecks.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        final PreferencesKey key = this.key;
        final Object value = this.value;
        if (value != null) {
            mutablePreferences.set(key, value);
        }
        else {
            // Removal goes directly to preferencesMap, so the frozen flag is checked by hand here;
            // once the preferences are frozen, a null value throws instead of deleting.
            if (mutablePreferences.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            mutablePreferences.preferencesMap.remove(key);
        }
        ImportEntry.commit(this.entry, mutablePreferences);
        return Unit.INSTANCE;
    }
}
