package completion;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The completion row under the name the CSS items call. */
public final class CompletionViews {
    private CompletionViews() {
    }

    public static void ItemDescription(Modifier modifier, CharSequence name, String description, Composer composer, int changed) {
        app.editor.CompletionRows.itemRow(modifier, name, description, composer, changed);
    }
}
