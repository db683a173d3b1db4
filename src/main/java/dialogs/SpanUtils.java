package dialogs;

import androidx.compose.runtime.Composer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The project window's folder picker: SharedUi.FolderPickerDialog under the window's call;
 * closing hands false to onShownChange.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static void pickFile(Object mode, String title, String confirmLabel, File start, Object configuration, Function1 onPick,
            Function1 onShownChange, Composer composer, int changed) {
        Function0<Unit> close = () -> {
            onShownChange.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        SharedUi.FolderPickerDialog(title, start, configuration, onPick, close, composer, changed);
    }
}
