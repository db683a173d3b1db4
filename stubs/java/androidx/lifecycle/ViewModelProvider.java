// Stand-in for androidx.lifecycle.ViewModelProvider (AAR on Android): gets or creates a view model in a store.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelProvider {
    public static final CreationExtras.Key<String> VIEW_MODEL_KEY = new CreationExtras.Key<String>() { };
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
            return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
        }
    }

    public static class OnRequeryFactory {
        public void onRequery(ViewModel viewModel) {
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A local or anonymous class has no canonical name, so this stub builds a key ending in
        // "null" and goes on, unlike the library, which throws IllegalArgumentException for such a
        // class.
        return get(DEFAULT_KEY + ":" + modelClass.getCanonicalName(), modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            if (factory instanceof OnRequeryFactory) ((OnRequeryFactory) factory).onRequery(existing);
            return (T) existing;
        }
        MutableCreationExtras keyed = new MutableCreationExtras(extras);
        keyed.set(VIEW_MODEL_KEY, key);
        T created = factory.create(modelClass, keyed);
        store.put(key, created);
        return created;
    }
}
