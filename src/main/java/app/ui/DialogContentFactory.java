package app.ui;

import V.p_2;

import app.console.ConsoleSettings;
import app.terminal.TerminalActionRunner;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;
import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Contents of menus and settings sections; kind selects which. 1 is the features card of the subscription screen, 9
 * the terminal settings page, 13 the menu of a brainfuck console window, 15 the console settings, 18 the menu of a
 * file window, 17 a file picker request of the file manager.
 */
public final class DialogContentFactory implements Function3 {
    public final int kind;
    public final Object target;

    public DialogContentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 9: {
                // The rows of the terminal settings page.
                app.terminal.TerminalSettingsScreen screen = (app.terminal.TerminalSettingsScreen) target;
                app.menu.ColumnScope column = (app.menu.ColumnScope) scope;
                int flags = ((Integer) changed) & 14;
                screen.showColorSchemeItems(column, (p_2) composer, flags);
                screen.showFontSizeItem(column, (p_2) composer, flags);
                screen.showEchoToggle(column, (p_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                BrainfuckConsoleWindow window = (BrainfuckConsoleWindow) target;
                p_2 p2 = (p_2) composer;
                boolean shown = ConsoleSettings.INSTANCE.showCommonKeysState(p2);
                String label = n4.a_2.b0(R.string.show_common_keys, p2);
                Function2<androidx.compose.runtime.Composer, Integer, Unit> text = (c, ch) -> {
                    S.U1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                    return Unit.INSTANCE;
                };
                Function2<androidx.compose.runtime.Composer, Integer, Unit> check = (c, ch) -> {
                    S.U1_2.b(shown ? "\u2611" : "\u2610", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                    return Unit.INSTANCE;
                };
                // TerminalActionRunner kinds above 1 toggle the common keys of a brainfuck console.
                S.o_2.b(text, new TerminalActionRunner(2, window, shown), null, null, check, true, null, null, null, p2, 0, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                // The console's section of the settings column.
                app.console.ConsoleFeature feature = (app.console.ConsoleFeature) target;
                menu.MenuScope menu = (menu.MenuScope) scope;
                int flags = ((Integer) changed) & 14;
                feature.lightThemeItem(menu, (p_2) composer, flags);
                feature.darkThemeItem(menu, (p_2) composer, flags);
                feature.textSizeItem(menu, (p_2) composer, flags);
                feature.commonKeysItem(menu, (p_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                // A file picker request of the file manager: a pick goes to the request and ends it,
                // closing the dialog ends it unanswered.
                app.filemanager.groups.FileManagerPlugin plugin = (app.filemanager.groups.FileManagerPlugin) target;
                app.filemanager.groups.PriceStore item = (app.filemanager.groups.PriceStore) scope;
                int suffix = item instanceof app.filemanager.groups.FileCallbackItem ? 0 : 1;
                app.filemanager.groups.ConfirmCallback end = new app.filemanager.groups.ConfirmCallback(item, plugin, suffix);
                app.filemanager.groups.FileFilterCallback pick = new app.filemanager.groups.FileFilterCallback(item, suffix);
                String title;
                String confirm;
                java.io.File start;
                selection.SelectionBase mode;
                // A single file's request may name the files it takes (a page's accepted types).
                B7.c_2 filter = suffix == 0 ? ((app.filemanager.groups.FileCallbackItem) item).onSelect : null;
                if (suffix == 0) {
                    app.filemanager.groups.FileCallbackItem single = (app.filemanager.groups.FileCallbackItem) item;
                    title = single.name;
                    confirm = single.description;
                    start = single.file;
                    mode = single.kind;
                } else {
                    app.filemanager.groups.FileActionItem several = (app.filemanager.groups.FileActionItem) item;
                    title = several.name;
                    confirm = several.description;
                    start = several.file;
                    mode = several.sortKey;
                }
                kotlin.jvm.functions.Function1<Object, Unit> onPick = file -> {
                    pick.k(suffix == 0 ? file : java.util.Collections.singletonList(file));
                    end.k(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function0<Unit> onClose = () -> {
                    end.k(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                dialogs.SharedUi.FilePickerDialog(title, confirm, start != null ? start : android.os.Environment.getExternalStorageDirectory(),
                        mode, filter, onPick, onClose, (p_2) composer, 0);
                return Unit.INSTANCE;
            }
            case 18:
                // The file window's overflow menu.
                com.daltalin.filemanager.FileWindow.renderToolbar((menu.LanguageBase) scope, (com.daltalin.filemanager.FileWindow) target, (p_2) composer, ((Integer) changed) & 14);
                return Unit.INSTANCE;
            case 1:
                // The subscription card: each feature group's title and its items.
                for (Object group : ((app.subscription.SubscriptionViewModel) target).features) {
                    java.util.List<Object> lines = new java.util.ArrayList<>(((app.subscription.FeatureGroup) group).items);
                    lines.add(0, ((app.subscription.FeatureGroup) group).title);
                    for (Object line : lines) {
                        S.U1_2.b((String) line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                (p_2) composer, 0, 0, 131070);
                    }
                }
                return Unit.INSTANCE;
            case 2: case 3: case 4: case 5: case 6: case 7:
                // The language sections of the template modules (JavaIndexer kinds 0 to 5): the first commit holds no rows
                // for them, so each section shows its title alone.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No content of kind " + kind);
        }
    }
}
