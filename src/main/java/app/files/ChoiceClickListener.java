/*
 * Click listener for a single-choice dialog. Each click boxes the chosen index, passes it to the
 * callback and then dismisses the dialog, so one tap both reports the choice and closes the
 * dialog.
 */
package app.files;

import functions.OneArgFunction;

import android.content.DialogInterface;

/**
 * Passes the chosen index to the callback and dismisses the dialog.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 choiceCallback;

    public ChoiceClickListener(kotlin.jvm.functions.Function1 choiceCallback) {
        this.choiceCallback = choiceCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Integer index = which;
        // The callback runs before dismiss, while the dialog is still showing.
        choiceCallback.invoke(index);
        dialog.dismiss();
    }
}
