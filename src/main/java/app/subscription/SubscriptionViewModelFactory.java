/*
 * ViewModel factory that stores the application and two lists. On each create call it builds a new
 * SubscriptionViewModel from them, whatever class is requested, and each new instance starts its
 * own billing connection.
 */
package app.subscription;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public final class SubscriptionViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final List skus;
    public final List features;

    public SubscriptionViewModelFactory(Application application, List list, List list2) {
        this.application = application;
        this.skus = list;
        this.features = list2;
    }

    @Override
    public final ViewModel create(Class cls) {
        List skus = this.skus;
        List features = this.features;
        Application application = this.application;
        return new SubscriptionViewModel(application, skus, features);
    }
}
