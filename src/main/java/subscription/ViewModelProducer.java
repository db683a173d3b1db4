package subscription;

import c.i_2;

import kotlin.jvm.functions.Function0;

/** Kind 0 hands out the activity's ViewModelStore, kind 1 its default creation extras. */
public final class ViewModelProducer implements Function0<Object> {
    public final i_2 activity;
    public final int kind;

    public ViewModelProducer(i_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 0 ? this.activity.getViewModelStore() : this.activity.getDefaultViewModelCreationExtras();
    }
}
