/*
 * Provides the console feature: it holds the shell command list, draws the console section of the
 * settings menu, and runs command lines in a console window. For non-premium contexts, the
 * constructor resets both terminal themes to their default schemes. render adds a header whose
 * content comes from DialogContentFactory. Each of the four item methods reads one console
 * preference from ConsoleSettings through the composer, shows it as a settings row with a
 * remembered callback as its handler, and registers a ConsoleMenuContent with its own kind so the
 * runtime can call the same method again when recomposing.
 */
package app.console;

import com.daltalin.ide.R;

import Equalities.Equality;

import ui.ActionCallback;
import app.ui.DialogContentFactory;

import app.terminal.ColorScheme2;

import runtime.Composer;
import runtime.ComposeErrorFactory;
import runtime.ComposerEmpty;
import runtime.ScopeUpdater;

import menu.MenuScope;

import app.setup.SetupUtils;

import helpers.ComposeNodeUpdater;

import composable.ComposableLambdaFactory;

import items.SettingsItems;

import functions.Function0;
import functions.Function1;

import app.util2.AppUtils;

import android.os.Environment;

import com.daltalin.console.ConsoleWindow;
import com.daltalin.core.CoreContext;
import com.daltalin.core.Feature;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConsoleFeature extends Feature {
    /**
     * runInConsole does not read this field from this instance; it takes the list from the
     * ConsoleFeature registered in the window's service manager.
     */
    public final List shell;

    public ConsoleFeature(CoreContext context, List list) {
        super(context);
        Equality.checkParameter("context", context);
        this.shell = list;
        // Without premium, the light scheme is reset to BLACK_ON_WHITE and the dark scheme to
        // WHITE_ON_BLACK each time a feature is built; the comparisons skip the preference write
        // when the stored value already matches.
        if (!context.isPremium()) {
            ConsoleSettings settings = ConsoleSettings.INSTANCE;
            ColorScheme2 lightTheme = settings.lightTheme(context);
            ColorScheme2 blackOnWhite = ColorScheme2.BLACK_ON_WHITE;
            if (lightTheme != blackOnWhite) {
                settings.setLightTheme(context, blackOnWhite);
            }
            ColorScheme2 darkTheme = settings.darkTheme(context);
            ColorScheme2 whiteOnBlack = ColorScheme2.WHITE_ON_BLACK;
            if (darkTheme != whiteOnBlack) {
                settings.setDarkTheme(context, whiteOnBlack);
            }
        }
    }

    @Override
    public final void render(MenuScope menuScope, Composer composer, int i) {
        Equality.checkParameter("<this>", menuScope);
        composer.startReplaceGroup(-368292950);

        // The flags keep the caller's menuScope bits (i & 0xe) and add the fixed bits 0x30c00.
        SettingsItems.ItemHeader(menuScope, SetupUtils.stringResource(2131886619, composer), null, ConsoleComposables.consoleIcon, 0, ComposableLambdaFactory.composableLambda(1835054474, new DialogContentFactory(15, this), composer), composer, i & 0xe | 0x30c00, 10);

        composer.endGroup(false);
    }

    /**
     * Draws the switch row for the show-common-keys preference, with an ActionCallback built on
     * this feature as the change handler.
     */
    public final void commonKeysItem(MenuScope menuScope, Composer composer, int i) {
        int $dirty;
        composer.startRestartGroup(1123857340);
        // When bits 1-2 of i are zero, the caller gave no status for menuScope, so
        // composer.changed picks 4 (changed) or 2 (unchanged); bits 4-5 work the same way for
        // this, using 32 and 16.
        if ((i & 6) == 0) {
            $dirty = i | (composer.changed(menuScope) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changed(this) ? 32 : 16;
        }
        // 18 means both arguments are unchanged and bit 0 is clear. For example, i = 0 with
        // nothing changed gives 2 | 16 = 18, so the row is skipped when the composer allows it; a
        // changed menuScope gives 4 | 16 = 20, and 20 & 19 = 16, so the row is drawn.
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = SetupUtils.stringResource(R.string.show_common_keys, composer);
            boolean showCommonKeys = ConsoleSettings.INSTANCE.showCommonKeysState(composer);
            composer.startReplaceGroup(1615454214);
            boolean changedInstance = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when this instance changed or nothing has been stored
            // yet, so the switch keeps the same handler object across recompositions.
            if (changedInstance || rememberedValue == ComposerEmpty.instance) {
                rememberedValue = new ActionCallback(27, this);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onChange = (Function1) rememberedValue;
            composer.endGroup(false);
            SettingsItems.SwitchItem(menuScope, stringResource, null, showCommonKeys, 0, onChange, composer, $dirty & 14, 10);
        }
        // The scope's block becomes a ConsoleMenuContent of kind 2 holding the original i, which
        // calls commonKeysItem again when this group must recompose.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsoleMenuContent(this, menuScope, i, 2);
        }
    }

    /**
     * Uses the same flag and skip handling as commonKeysItem; shows the dark terminal scheme's
     * label and opens the dark theme chooser (ConsoleMenuAction kind 2) on click.
     */
    public final void darkThemeItem(MenuScope menuScope, Composer composer, int i) {
        int $dirty;
        composer.startRestartGroup(-576815344);
        if ((i & 6) == 0) {
            $dirty = i | (composer.changed(menuScope) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changed(this) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = SetupUtils.stringResource(R.string.dark_terminal_theme, composer);
            int groupKey;
            int labelRes;
            // The ordinal picks a group key and a label resource; only ordinals 0 to 3 are
            // handled, and any other ordinal throws the error built by ComposeErrorFactory.
            switch (ConsoleSettings.INSTANCE.darkThemeState(composer).ordinal()) {
                case 0:
                    groupKey = -2089920648;
                    labelRes = 2131886680;
                    break;
                case 1:
                    groupKey = -2089918120;
                    labelRes = 2131886612;
                    break;
                case 2:
                    groupKey = -2089915625;
                    labelRes = 2131886681;
                    break;
                case 3:
                    groupKey = -2089913128;
                    labelRes = 2131886638;
                    break;
                default:
                    throw ComposeErrorFactory.createError(-2089922693, composer, false);
            }
            // The returned text is passed to ChoiceItem as the row's value.
            String stringPref = ComposeNodeUpdater.stringPref(composer, groupKey, labelRes, composer, false);
            composer.startReplaceGroup(-2089910497);
            boolean changedInstance = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.instance) {
                rememberedValue = new ConsoleMenuAction(this, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endGroup(false);
            SettingsItems.ChoiceItem(menuScope, stringResource, stringPref, null, 0, onClick, composer, $dirty & 14, 12);
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsoleMenuContent(this, menuScope, i, 3);
        }
    }

    /**
     * Mirrors darkThemeItem for the light scheme: the four ordinals map to the same label
     * resources with different group keys, and the click action is ConsoleMenuAction kind 0.
     */
    public final void lightThemeItem(MenuScope menuScope, Composer composer, int i) {
        int $dirty;
        composer.startRestartGroup(272512570);
        if ((i & 6) == 0) {
            $dirty = i | (composer.changed(menuScope) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changed(this) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = SetupUtils.stringResource(R.string.light_terminal_theme, composer);
            int groupKey;
            int labelRes;
            // A scheme constant beyond ordinal 3 needs a case here and in darkThemeItem, or
            // drawing the row throws.
            switch (ConsoleSettings.INSTANCE.lightThemeState(composer).ordinal()) {
                case 0:
                    groupKey = 1908113702;
                    labelRes = 2131886680;
                    break;
                case 1:
                    groupKey = 1908116230;
                    labelRes = 2131886612;
                    break;
                case 2:
                    groupKey = 1908118725;
                    labelRes = 2131886681;
                    break;
                case 3:
                    groupKey = 1908121222;
                    labelRes = 2131886638;
                    break;
                default:
                    throw ComposeErrorFactory.createError(1908111626, composer, false);
            }
            String stringPref = ComposeNodeUpdater.stringPref(composer, groupKey, labelRes, composer, false);
            composer.startReplaceGroup(1908123854);
            boolean changedInstance = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.instance) {
                rememberedValue = new ConsoleMenuAction(this, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endGroup(false);
            SettingsItems.ChoiceItem(menuScope, stringResource, stringPref, null, 0, onClick, composer, $dirty & 14, 12);
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsoleMenuContent(this, menuScope, i, 0);
        }
    }

    /**
     * Shows the stored console text size (18 when unset) and opens the size chooser from
     * ConsoleMenuAction kind 1.
     */
    public final void textSizeItem(MenuScope menuScope, Composer composer, int i) {
        int $dirty;
        composer.startRestartGroup(1784807263);
        if ((i & 6) == 0) {
            $dirty = i | (composer.changed(menuScope) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changed(this) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = SetupUtils.stringResource(R.string.text_size, composer);
            String valueOf = String.valueOf(ConsoleSettings.INSTANCE.textSizeState(composer));
            composer.startReplaceGroup(1325653774);
            boolean changedInstance = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.instance) {
                rememberedValue = new ConsoleMenuAction(this, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endGroup(false);
            SettingsItems.ChoiceItem(menuScope, stringResource, valueOf, null, 0, onClick, composer, $dirty & 14, 12);
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsoleMenuContent(this, menuScope, i, 1);
        }
    }

    /**
     * Joins the words into one command line, runs it in a console window, and attaches that
     * window; an open window is reused when one fits.
     */
    public final void runInConsole(String... command) {
        // The varargs array is copied, so later changes the caller makes to its own array do not
        // affect the command.
        String[] command1 = Arrays.copyOf(command, command.length);
        Equality.checkParameter("command", command1);
        CoreContext context = this.context;
        // Reuse an open window whose class is exactly ConsoleWindow, else open a new one
        Iterator it = context.getWindowManager().windowsOf(ConsoleWindow.class).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((ConsoleWindow) next).getClass().equals(ConsoleWindow.class));
        ConsoleWindow window = (ConsoleWindow) next;
        if (window == null) {
            window = new ConsoleWindow(context);
        }
        String[] command2 = Arrays.copyOf(command1, command1.length);
        Equality.checkParameter("command", command2);
        CoreContext context2 = window.context;
        ConsoleFeature feature = (ConsoleFeature) context2.getServiceManager().get(ConsoleFeature.class);
        // Android's external storage directory is checked for null and passed as the first
        // argument to execute.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Equality.checkNotNull(externalStorageDirectory);
        StringBuilder sb = new StringBuilder();
        sb.append("exec consolerun ");
        for (String str : command2) {
            sb.append(str);
            sb.append(' ');
        }
        // For {"ls", "-l"}, the builder holds "exec consolerun ls -l ", and dropping one trailing
        // character leaves "exec consolerun ls -l"; with no words the result is "exec consolerun".
        // The fixed prefix means this test is always true.
        if (sb.length() > 0) {
            AppUtils.deleteTrailing(sb, 1);
        }
        String obj = sb.toString();
        HashMap buildEnvironment = context2.shell.buildEnvironment(context2);
        window.execute(externalStorageDirectory, feature.shell, obj, buildEnvironment, null, false);
        // attach(true) runs after execute for both reused and new windows.
        window.attach(true);
    }
}
