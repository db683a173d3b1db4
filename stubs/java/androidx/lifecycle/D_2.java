// Stand-in for androidx.lifecycle.MutableLiveData under its decompiled name (e = mData, k = NOT_SET, i = setValue).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class D_2 {
    public static final Object k = new Object();
    public volatile Object e;
    private final Set<Observer> observers = new LinkedHashSet<>();

    public D_2() {
        e = k;
    }

    public D_2(Object value) {
        e = value;
    }

    /** Sets the value and tells the observers; off the main thread it is posted there. */
    public void i(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> i(value));
            return;
        }
        e = value;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void observeForever(Observer observer) {
        observers.add(observer);
        if (e != k) observer.onChanged(e);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
