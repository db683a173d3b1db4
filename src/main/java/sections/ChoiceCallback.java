package sections;

import android.content.Context;

import app.files2.SortField;
import app.files2.SortOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.FileSettings;

/**
 * Stores the index picked in a choice dialog: kind 4 as the file manager's sort field, kind 1 as
 * its sort order, each in the order of the enum's values.
 */
public final class ChoiceCallback implements Function1<Object, Unit> {
    public final Context context;
    public final int kind;

    public ChoiceCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object index) {
        int i = (Integer) index;
        if (kind == 4) {
            FileSettings.setSortBy(context, SortField.values()[i]);
        } else {
            FileSettings.setSortOrder(context, SortOrder.values()[i]);
        }
        return Unit.INSTANCE;
    }
}
