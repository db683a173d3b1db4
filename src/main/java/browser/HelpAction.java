package browser;

import android.app.Activity;
import android.app.AlertDialog;

import com.daltalin.ide.R;

import functions.Callback0;

/**
 * The file browser's help button: shows how to browse, select and move files.
 */
public final class HelpAction implements Callback0 {
    private static final String HELP = "Tap a folder to open it and a file to edit it. Select entries to copy or cut them, "
            + "then paste them into another folder.";
    public final BrowserState state;
    public final int kind;
    public final Activity activity;

    public HelpAction(BrowserState state, int kind, Activity activity) {
        this.state = state;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        new AlertDialog.Builder(activity).setTitle(R.string.action_help).setMessage(HELP)
                .setPositiveButton(R.string.action_ok, null).show();
        return kotlin.Unit.INSTANCE;
    }
}
