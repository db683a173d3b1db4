package actions;

import app.ui.ActionTask;

/** ActionTask under the name the subscription screen uses, typed as the retry callback it hands on. */
public final class ActionLambda implements functions.ActionCallback {
    public final ActionTask task;

    public ActionLambda(int kind, Object target) {
        this.task = new ActionTask(kind, target);
    }

    @Override
    public final Object invoke() {
        return this.task.invoke();
    }
}
