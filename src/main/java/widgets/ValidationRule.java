package widgets;

import android.content.Context;

import app.functions.OneArgFunction;
import app.menu.Check;
import app.menu.StorageItem;
import app.setup.SetupUtils;

/**
 * A field of the new project form, the message it shows and the check its text must pass.
 */
public final class ValidationRule {
    public final Check check;

    public ValidationRule(StorageItem field, int errorMessage, OneArgFunction check) {
        this.check = new Check(field, errorMessage, check);
    }

    /** Runs every rule, as SetupUtils.checkAllPermissions does; true when one fails. */
    public static boolean hasValidationErrors(Context context, ValidationRule... rules) {
        Check[] checks = new Check[rules.length];
        for (int i = 0; i < rules.length; i++) {
            checks[i] = rules[i].check;
        }
        return SetupUtils.checkAllPermissions(context, checks);
    }
}
