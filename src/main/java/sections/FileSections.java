/*
 * Five section renderers share one pattern. Each opens a group with its own key through
 * composer.T, draws its content, then stores a ContentUpdater as its restart block with a suffix
 * from 0 to 4. The header draws the files title as text. The list and footer each draw one choice
 * row, for sort by and sort order, with a SortOptionsProvider of kind 0 or 1. The empty and dialog
 * renderers draw nothing.
 */
package sections;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.filemanager.groups.ContentUpdater;
import app.filemanager.groups.SortOptionsProvider;
import com.daltalin.ide.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import menu.ScreenScope;

/**
 * The file manager's settings sections: its title (header), the sort field (list) and the sort
 * order (footer), each opening its choice dialog. empty and dialog add no row of their own.
 */
public final class FileSections {
    private FileSections() {
    }

    public static void renderHeader(ScreenScope scope, V.p_2 composer, int changed) {
        composer.T(-1020455510);
        text(n4.a_2.b0(R.string.title_files, composer), composer);
        // Suffix 0 marks the header; the list, footer, empty and dialog renderers pass 1, 2, 3 and
        // 4.
        restart(scope, composer, changed, 0);
    }

    public static void renderList(ScreenScope scope, V.p_2 composer, int changed) {
        composer.T(-1020455511);
        choiceRow(R.string.sort_by, 0, composer);
        restart(scope, composer, changed, 1);
    }

    public static void renderFooter(ScreenScope scope, V.p_2 composer, int changed) {
        composer.T(-1020455512);
        choiceRow(R.string.sort_order, 1, composer);
        restart(scope, composer, changed, 2);
    }

    public static void renderEmpty(ScreenScope scope, V.p_2 composer, int changed) {
        composer.T(-1020455513);
        restart(scope, composer, changed, 3);
    }

    public static void renderDialog(ScreenScope scope, V.p_2 composer, int changed) {
        composer.T(-1020455514);
        restart(scope, composer, changed, 4);
    }

    private static void choiceRow(int label, int kind, Composer composer) {
        // Reads the Android Context from the LocalContext composition local and hands it, with
        // kind, to SortOptionsProvider.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The label's string is looked up once here and captured by the lambda below. Each call of
        // the lambda then draws the same title without a second lookup.
        String title = n4.a_2.b0(label, composer);
        Function2<Composer, Integer, Unit> text = (c, ch) -> {
            text(title, c);
            return Unit.INSTANCE;
        };
        S.o_2.b(text, new SortOptionsProvider(context, kind), null, null, null, true, null, null, null, composer, 0, 0);
    }

    private static void text(String text, Composer composer) {
        S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    private static void restart(ScreenScope scope, V.p_2 composer, int changed, int suffix) {
        // When composer.r() returns null, no restart block is set. Otherwise its d field receives
        // a ContentUpdater holding the scope, the caller's changed flags and the suffix, and the
        // suffix tells the renderers apart.
        V.m0_2 update = composer.r();
        if (update != null) {
            update.d = new ContentUpdater(scope, changed, suffix);
        }
    }
}
