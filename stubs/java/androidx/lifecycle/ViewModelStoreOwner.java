// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AAR on Android).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
