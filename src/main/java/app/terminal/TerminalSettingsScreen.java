/*
 * Terminal settings page built from composable calls: Content opens a page whose body comes from a
 * DialogContentFactory tied to this screen, and three row methods draw the color scheme, font size
 * and echo options read from SettingsStore. Each row method opens a restartable group, decides
 * from change flags whether it may skip, keeps its click or toggle handler remembered in the
 * composer, and on exit registers a TerminalSettingsComposable so the composer can redraw just
 * that row. Creating the screen without premium resets both stored color schemes to
 * WHITE_ON_BLACK.
 */
package app.terminal;

import com.daltalin.ide.R;

import Equalities.Equality;

import app.compose.ComposeErrorFactory;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.Empty;
import app.compose.ScopeUpdater;
import app.compose.internal.ComposableLambdaFactory;
import app.composeutil.ComposeNodeUpdater;

import app.menu.ColumnScope;

import app.settings.SettingsComponents;

import app.setup.SetupUtils;

import app.ui.DialogContentFactory;
import app.ui.ToggleHandler;

import com.daltalin.core.BaseSettings;
import com.daltalin.core.CoreContext;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TerminalSettingsScreen extends BaseSettings {

    public final List shell;
    public final String command;
    public final HashMap environment;

    public TerminalSettingsScreen(CoreContext coreContext, List list, String command, HashMap hashMap) {
        super(coreContext);
        Equality.checkParam("context", coreContext);
        this.shell = list;
        this.command = command;
        this.environment = hashMap;
        // Without premium, both color schemes are forced back to the default
        if (!coreContext.isPremium()) {
            // Each of the two stored schemes is written only when it differs from WHITE_ON_BLACK,
            // so a store already at the default gets no writes.
            SettingsStore settingsStore = SettingsStore.instance;
            ColorScheme2 cs = settingsStore.loadColorScheme(coreContext);
            ColorScheme2 colorScheme = ColorScheme2.WHITE_ON_BLACK;
            if (cs != colorScheme) {
                settingsStore.saveColorScheme(coreContext, colorScheme);
            }
            if (settingsStore.readColorScheme(coreContext) != colorScheme) {
                settingsStore.applyColorScheme(coreContext, colorScheme);
            }
        }
    }

    @Override
    public final void Content(ColumnScope columnScope, Composer composer, int i) {
        Equality.checkParam("<this>", columnScope);
        // startGroup and endGroup must stay paired around the page so the composer's group
        // structure stays balanced.
        composer.startGroup(-104336121);
        String title = SetupUtils.stringResource(R.string.term_settings_title, composer);
        // The page body is a composable lambda keyed by a fixed number around
        // DialogContentFactory(9, this); the column scope's change bits (i & 14) are kept and
        // fixed bits are ORed in for the other parameters.
        SettingsComponents.SettingsPage(columnScope, title, null, TerminalSettingsDefaults.headerContent, 0, ComposableLambdaFactory.create(-166412505, new DialogContentFactory(9, this), composer), composer, (i & 14) | 199680, 10);
        composer.endGroup(false);
    }

    /**
     * Draws two click rows, one for the dark theme's color scheme and one for the light theme's. Each
     * row's label is chosen by an enum ordinal from `SettingsStore`.
     */
    public final void showColorSchemeItems(ColumnScope columnScope, Composer composer, int changedFlags) {
        composer.startRestartableGroup(1392112439);
        int i;
        // The bits under mask 6 describe columnScope: when the caller left them unset the composer
        // is asked, recording 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            i = (composer.changed(columnScope) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        // The bits under mask 48 do the same for this screen, recording 32 for changed or 16 for
        // unchanged.
        if ((changedFlags & 48) == 0) {
            i |= composer.changed(this) ? 32 : 16;
        }
        // Skips only when both parameters are unchanged and bit value 1 is clear: changedFlags 0
        // with nothing changed gives i = 2 | 16 = 18, and 18 & 19 = 18, so a skipping composer
        // jumps to the group end without redrawing.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = SetupUtils.stringResource(R.string.term_settings_color_scheme, composer);
            SettingsStore settingsStore = SettingsStore.instance;
            // The dark theme state's ordinal picks the label, 0 white on black, 1 black on white,
            // 2 white on blue, 3 green on black; any other ordinal throws an error made by
            // ComposeErrorFactory.
            int ordinal = settingsStore.darkThemeState(composer).ordinal();
            String blockLabel;
            if (ordinal == 0) {
                blockLabel = ComposeNodeUpdater.stringRes(composer, -672893764, R.string.color_scheme_white_on_black, composer, false);
            } else if (ordinal == 1) {
                blockLabel = ComposeNodeUpdater.stringRes(composer, -672891236, R.string.color_scheme_black_on_white, composer, false);
            } else if (ordinal == 2) {
                blockLabel = ComposeNodeUpdater.stringRes(composer, -672888741, R.string.color_scheme_white_on_blue, composer, false);
            } else if (ordinal == 3) {
                blockLabel = ComposeNodeUpdater.stringRes(composer, -672886244, R.string.color_scheme_green_on_black, composer, false);
            } else {
                throw ComposeErrorFactory.createError(-672895623, composer, false);
            }
            // The click handler is remembered in the composer and rebuilt as LanguageBase(this, 0)
            // only when this changed or nothing is stored yet, so recomposition otherwise reuses
            // the same instance.
            composer.startGroup(-672883619);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new LanguageBase(this, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endGroup(false);
            // Only the column scope bits (i & 14) are forwarded to the row.
            SettingsComponents.ClickItem(columnScope, title, blockLabel, null, 0, onClick, composer, i & 14, 12);
            String title2 = SetupUtils.stringResource(R.string.term_settings_cursor_blink, composer);
            // The second row, titled with the cursor blink string, shows the light theme state
            // with the same ordinal-to-label mapping and remembers LanguageBase(this, 1) as its
            // handler.
            int ordinal2 = settingsStore.lightThemeState(composer).ordinal();
            String label;
            if (ordinal2 == 0) {
                label = ComposeNodeUpdater.stringRes(composer, -672876388, R.string.color_scheme_white_on_black, composer, false);
            } else if (ordinal2 == 1) {
                label = ComposeNodeUpdater.stringRes(composer, -672873860, R.string.color_scheme_black_on_white, composer, false);
            } else if (ordinal2 == 2) {
                label = ComposeNodeUpdater.stringRes(composer, -672871365, R.string.color_scheme_white_on_blue, composer, false);
            } else if (ordinal2 == 3) {
                label = ComposeNodeUpdater.stringRes(composer, -672868868, R.string.color_scheme_green_on_black, composer, false);
            } else {
                throw ComposeErrorFactory.createError(-672878216, composer, false);
            }
            composer.startGroup(-672866244);
            boolean changed2 = composer.changed(this);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LanguageBase(this, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onClick2 = (Function0) rememberedValue2;
            composer.endGroup(false);
            SettingsComponents.ClickItem(columnScope, title2, label, null, 0, onClick2, composer, i & 14, 12);
        }
        // endRestartGroup returns null when no restart is needed; otherwise the block redraws
        // these rows with the original changedFlags rather than the derived i.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalSettingsComposable(this, columnScope, changedFlags, 0);
        }
    }

    /**
     * Draws one click row showing the current font size, with a remembered LanguageBase(this, 2)
     * handler; change flags, skipping and restart work as in showColorSchemeItems, using restart
     * kind 1.
     */
    public final void showFontSizeItem(ColumnScope columnScope, Composer composer, int changedFlags) {
        composer.startRestartableGroup(1862510898);
        int i;
        if ((changedFlags & 6) == 0) {
            i = (composer.changed(columnScope) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i |= composer.changed(this) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = SetupUtils.stringResource(R.string.term_settings_font_size, composer);
            // The size is shown as its String.valueOf text, with no unit added.
            String font = String.valueOf(SettingsStore.instance.fontSize(composer));
            composer.startGroup(1495109298);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.empty) {
                rememberedValue = new LanguageBase(this, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endGroup(false);
            SettingsComponents.ClickItem(columnScope, title, font, null, 0, onClick, composer, i & 14, 12);
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalSettingsComposable(this, columnScope, changedFlags, 1);
        }
    }

    /**
     * Draws a switch row for the echo setting with a remembered ToggleHandler(4, this); flag
     * handling matches the other rows and the restart block uses kind 2.
     */
    public final void showEchoToggle(ColumnScope columnScope, Composer composer, int i) {
        composer.startRestartableGroup(-366560331);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(columnScope) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(this) ? 32 : 16;
        }
        if ((i1 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = SetupUtils.stringResource(R.string.term_settings_echo_keys, composer);
            // Read through the composer during drawing, so the switch reflects the stored echo
            // value at the time the row is composed.
            boolean enabled = SettingsStore.instance.isEchoEnabled(composer);
            composer.startGroup(1270947985);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.empty) {
                rememberedValue = new ToggleHandler(4, this);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onToggle = (Function1) rememberedValue;
            composer.endGroup(false);
            SettingsComponents.SwitchItem(columnScope, title, null, enabled, 0, onToggle, composer, i1 & 14, 10);
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TerminalSettingsComposable(this, columnScope, i, 2);
        }
    }
}
