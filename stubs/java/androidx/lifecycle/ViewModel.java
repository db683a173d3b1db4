// Stand-in for androidx.lifecycle.ViewModel (the Android artifact is an AAR): told when its store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
