/*
 * Opens single-choice dialogs for file sorting, with the stored choice preselected. $suffix 0
 * offers four sort-field labels and reads the sort_by preference. Any other value offers two
 * sort-order labels and reads sort_order. Each dialog is answered by a ChoiceCallback built with
 * the same context, using the number 4 for the field and 1 for the order.
 */
package app.filemanager.groups;

import android.content.Context;

import app.files.AndroidUtils;

import app.files2.SortField;
import app.files2.SortOrder;

import java.util.List;

import prefs.PrefsHelper;

import sections.ChoiceCallback;

public final class SortOptionsProvider implements B7.a_2 {
    public final int $suffix;
    public final Context $context;

    public SortOptionsProvider(Context context, int i) {
        this.$suffix = i;
        this.$context = context;
    }

    @Override
    public final Object c() {
        switch (this.$suffix) {
            case 0:
                {
                    // The labels come from four string resources, and their order must follow the
                    // SortField ordinals, since the preselected index is taken from the ordinal.
                    String[] options = new String[4];
                    Context context = this.$context;
                    options[0] = context.getString(2131886654);
                    options[1] = context.getString(2131886668);
                    options[2] = context.getString(2131886675);
                    options[3] = context.getString(2131886677);
                    List listAsList = o7.p_2.v(options);
                    String string = PrefsHelper.getPreferences(context).getString("com.daltalin.filemanager.pref.sort_by", "name");
                    // A missing preference yields the default "name". NAME stays unless one of the
                    // C7.l_2.a checks against "size", "time" or "type" passes, so an unknown
                    // stored value still opens with NAME's index.
                    SortField sortField = SortField.NAME;
                    if (C7.l_2.a(string, "size")) {
                        sortField = SortField.SIZE;
                    } else if (C7.l_2.a(string, "time")) {
                        sortField = SortField.TIME;
                    } else if (C7.l_2.a(string, "type")) {
                        sortField = SortField.TYPE;
                    }
                    // The dialog index equals the ordinal for 0 to 3. A SortField ordinal of 4 or
                    // more throws kotlin.NoWhenBranchMatchedException here.
                    int ordinal = sortField.ordinal();
                    int i;
                    if (ordinal != 0) {
                        i = 1;
                        if (ordinal != 1) {
                            i = 2;
                            if (ordinal != 2) {
                                i = 3;
                                if (ordinal != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            }
                        }
                    } else {
                        i = 0;
                    }
                    // Example: a stored "time" gives SortField.TIME, so TIME's ordinal is the
                    // preselected row.
                    AndroidUtils.showChoiceDialog(context, null, listAsList, i, new ChoiceCallback(context, 4));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String[] options2 = new String[2];
                    Context context2 = this.$context;
                    // The two labels are indexed by SortOrder ordinal, so their order must follow
                    // the enum.
                    options2[0] = context2.getString(2131886607);
                    options2[1] = context2.getString(2131886631);
                    List listAsList2 = o7.p_2.v(options2);
                    String string2 = PrefsHelper.getPreferences(context2).getString("com.daltalin.filemanager.pref.sort_order", "ascending");
                    SortOrder sortOrder = SortOrder.ASCENDING;
                    // DESCENDING is selected only when the check against "descending" passes. A
                    // missing key gives "ascending", and any other value stays ASCENDING.
                    if (C7.l_2.a(string2, "descending")) {
                        sortOrder = SortOrder.DESCENDING;
                    }
                    // The index equals the ordinal, so 0 or 1. Any other ordinal throws kotlin.NoWhenBranchMatchedException.
                    int i2 = sortOrder.ordinal();
                    if (i2 != 0) {
                        if (i2 != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        i2 = 1;
                    }
                    AndroidUtils.showChoiceDialog(context2, null, listAsList2, i2, new ChoiceCallback(context2, 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
