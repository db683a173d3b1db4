package browser;

import android.app.Activity;

import app.files2.TaskAction;

import functions.Callback0;

/**
 * The file browser's top-bar button in paste mode: pastes the pending copy or move into the folder
 * shown (TaskAction 0).
 */
public final class HelpAction implements Callback0 {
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
        return new TaskAction(state, kind, activity).run();
    }
}
