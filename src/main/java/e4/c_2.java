package e4;

import android.content.Context;

import app.files.AndroidUtils;
import functions.OneArgFunction;

import java.util.List;

/** The single-choice dialog under the name the settings use; onSelect gets the chosen index. */
public final class c_2 {
    private c_2() {
    }

    public static void i(Context context, String title, List items, int selected, kotlin.jvm.functions.Function1 onSelect) {
        AndroidUtils.showChoiceDialog(context, title, items, selected, (OneArgFunction) onSelect::invoke);
    }
}
