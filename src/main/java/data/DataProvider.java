package data;

import android.content.Context;

/** The app's colours under the name the core holds them by. */
public final class DataProvider extends app.data.DataProvider {
    public DataProvider(Context context) {
        super(context);
    }
}
