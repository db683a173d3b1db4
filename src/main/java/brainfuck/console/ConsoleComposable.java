/*
 * Draws one small fixed piece of console UI, chosen by id, each time Compose calls it with a
 * Composer and change flags. Ids 0, 2 and 4 render a string resource as text. Ids 1, 3 and 5
 * render the play, stop and warning icons with no description. Ids 6 to 9, and any other id (the
 * case of VARIANT_10), render an icon with a string resource as its description. One shared
 * instance per id is kept in the VARIANT fields, and the ComposeKeys classes wrap those instances
 * in ComposableLambda objects.
 */
package brainfuck.console;

import app.windows.IconSet;

import app.widgets.TextRenderer;
import app.widgets.IconRenderer;

import androidx.compose.runtime.Composer;

import app.spans.SpanUtils;

import app.editor.ui3.EditorUiUtils;

import app.prefs.PrefsHelper;

import app.graphics.IconFactory;

import app.drawables.IconLibrary;

import app.catalog.IconCatalog;

import app.setup.SetupUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsoleComposable implements Function2 {
    public static final ConsoleComposable VARIANT_0 = new ConsoleComposable(0);
    public static final ConsoleComposable VARIANT_1 = new ConsoleComposable(1);
    public static final ConsoleComposable VARIANT_2 = new ConsoleComposable(2);
    public static final ConsoleComposable VARIANT_3 = new ConsoleComposable(3);
    public static final ConsoleComposable VARIANT_4 = new ConsoleComposable(4);
    public static final ConsoleComposable VARIANT_5 = new ConsoleComposable(5);
    public static final ConsoleComposable VARIANT_6 = new ConsoleComposable(6);
    public static final ConsoleComposable VARIANT_7 = new ConsoleComposable(7);
    public static final ConsoleComposable VARIANT_8 = new ConsoleComposable(8);
    public static final ConsoleComposable VARIANT_9 = new ConsoleComposable(9);
    public static final ConsoleComposable VARIANT_10 = new ConsoleComposable(10);

    /**
     * Selects the branch in invoke. It is fixed at construction, so each VARIANT always draws the
     * same element.
     */
    public final int id;

    public ConsoleComposable(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object changes, Object s) {
        Composer composer = (Composer) changes;

        String text;
        int flags = ((Number) s).intValue();

        // Low flag bits equal to 2 are Compose's sign that nothing changed. If the composer is
        // also skipping, the whole group is skipped and nothing is drawn.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();

            return Unit.INSTANCE;
        }

        // Each branch emits exactly one element and returns Unit, the result this two-argument
        // lambda hands back to Compose.
        switch (id) {
            case 0:
                text = SetupUtils.stringResource(2131886159, composer);
                TextRenderer.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                // The icon-only branches pass null where later branches pass a description string.
                IconRenderer.render(PrefsHelper.playArrowIcon(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 2:
                text = SetupUtils.stringResource(2131886219, composer);
                TextRenderer.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                IconRenderer.render(IconCatalog.stopIcon(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 4:
                text = SetupUtils.stringResource(2131886229, composer);
                TextRenderer.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                IconRenderer.render(SpanUtils.warningIcon(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 6:
                // From here on, the second argument of IconRenderer.render is a looked-up string,
                // so these icons get a description, unlike ids 1, 3 and 5.
                IconRenderer.render(EditorUiUtils.createTextSnippetIcon(), SetupUtils.stringResource(2131886208, composer),
                        null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 7:
                IconRenderer.render(IconSet.expandIcon(), SetupUtils.stringResource(2131886174, composer),
                        null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 8:
                IconRenderer.render(IconFactory.settingsIcon(), SetupUtils.stringResource(2131886207, composer),
                        null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            case 9:
                IconRenderer.render(IconLibrary.debugIcon(), SetupUtils.stringResource(2131886234, composer),
                        null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            default:
                // Reached by VARIANT_10 and by any id outside 0 to 9. All of these render the
                // keyboard-arrow-down icon.
                IconRenderer.render(EditorUiUtils.createKeyboardArrowDownIcon(),
                        SetupUtils.stringResource(2131886143, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;

        }
    }


}
