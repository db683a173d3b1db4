/*
 * Builds a terminal window whose shell session is started from the constructor, then supplies the
 * window's composable parts: title text, a background label, an overlay icon, a toolbar button and
 * a tab close button. The constructor merges the shell's own environment with the settings
 * environment, optionally adds a prompt-setting command, and hands both to the base class's
 * execute. The two button renderers keep their TerminalCloseAction in the composer's remembered
 * slot. A new action is built only when that slot is empty or the change check on this window says
 * so.
 */
package com.daltalin.terminal;

import app.cleanup.RowScopeHelper;

import Equalities.Equality;

import material.TextRenderer;

import material.IconRenderer;

import functions.ActionCallback;

import app.terminal.TerminalSettingsScreen;
import app.terminal.TerminalGroup;
import app.terminal.TerminalCloseAction;
import console.TerminalOptions;

import runtime.Composer;
import runtime.Slots;

import android.os.Environment;

import app.ui2.WindowScope;
import app.ui2.WindowSavedState;

import com.daltalin.core.CoreContext;

import app.setup.SetupUtils;

import java.io.File;
import java.util.HashMap;

import icons.SubscriptionState;

import buttons.ActionButton;

import vector.ImageVector;

import util.SpanUtils;

public final class TerminalWindow extends AbstractTerminalWindow {

    public TerminalWindow(CoreContext context1) {
        super(context1, TerminalGroup.INSTANCE, TerminalOptions.DEFAULT);
        Equality.checkNotNullParameter("context", context1);

        TerminalSettingsScreen settings = (TerminalSettingsScreen) context1.getServiceManager().get(TerminalSettingsScreen.class);
        File cwd = android.os.Environment.getExternalStorageDirectory();

        Equality.checkNotNullExpressionValue("getExternalStorageDirectory(...)", cwd);

        // Shell defaults go in first and settings second, so a variable defined in both keeps the
        // settings value; a PATH set in settings replaces the shell's PATH.
        HashMap<String, String> env = new HashMap<>();
        env.putAll(context1.shell.getEnvironment(context1));
        env.putAll(settings.environment);

        String command = settings.command;
        // With a configured command of "$ ", the text sent becomes PS1='$ ' followed by a carriage
        // return and clear, so the shell sets its prompt and then clears the screen, each \r
        // acting as Enter. A null command stays null and is passed on as null.
        if (command != null) {
            command = "PS1='" + command + "'\rclear\r";
        }

        super.execute(cwd, settings.shell, "", env, command, true);
    }

    /**
     * The saved state is null-checked but never read, so a restored window is a fresh terminal
     * with its own new shell session.
     */
    public static TerminalWindow restore(CoreContext context, WindowSavedState windowSavedState) {
        Equality.checkNotNullParameter("context", context);
        Equality.checkNotNullParameter("state", windowSavedState);

        return new TerminalWindow(context);
    }

    @Override
    public void onEvent(WindowSavedState state) {

    }

    @Override
    public void renderCloseButton(WindowScope windowScope, V.p_2 composer, int i) {
        Equality.checkNotNullParameter("<this>", windowScope);

        composer.startGroup(273081787);

        // The close button appears only when the scope holds at least two windows; with one window
        // the group still opens and closes but draws nothing.
        if (windowScope.windows.count() > 1) {
            ImageVector icon = SubscriptionState.tabButtonIcon();
            String label = SetupUtils.stringResource(2131886126, composer);

            composer.startGroup(1213596278);
            // Reuse the remembered action unless this window has changed
            boolean changed = ((i & 0x70) ^ 0x30) > 32 && composer.changed(this) || (i & 0x30) == 32;
            Object action = composer.rememberedValue();
            // Slots.EMPTY marks a slot that has not yet held a value, so the first composition
            // creates and stores the action.
            if (changed || action == Slots.EMPTY) {
                action = new TerminalCloseAction(this, 1);
                composer.updateRememberedValue(action);
            }
            composer.endGroup(false);

            ActionButton.render(
                    icon,
                    label,
                    null,
                    null,
                    null,
                    (ActionCallback) action,
                    composer,
                    0,
                    28
            );
        }

        // Every startGroup in these renderers is matched by endGroup(false) on each path,
        // including the path where no button is drawn.
        composer.endGroup(false);
    }

    @Override
    public void renderOverlay(V.p_2 composer) {
        composer.startGroup(221233689);

        IconRenderer.render(
                SpanUtils.separatorIcon(),
                null,
                null,
                0L,
                composer,
                48,
                12
        );

        composer.endGroup(false);
    }

    @Override
    public void drawTitle(V.p_2 composer) {
        composer.startGroup(-450936246);

        TextRenderer.render(
                SetupUtils.stringResource(2131886772, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );

        composer.endGroup(false);
    }

    /**
     * Renders the same string resource with the same arguments as drawTitle; only the group key
     * passed to startGroup differs.
     */
    @Override
    public void renderBackground(V.p_2 composer) {
        composer.startGroup(1622894915);

        TextRenderer.render(
                SetupUtils.stringResource(2131886772, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );

        composer.endGroup(false);
    }

    @Override
    public void drawToolbar(WindowScope rowScopeHelper, V.p_2 composer, int i) {
        Equality.checkNotNullParameter("<this>", rowScopeHelper);

        composer.startGroup(-1327375856);

        ImageVector icon = SpanUtils.boxButtonIcon();
        String label = SetupUtils.stringResource(2131886186, composer);

        composer.startGroup(-1352542705);
        // Reuse the remembered action unless this window has changed
        boolean changed = ((i & 0x70) ^ 0x30) > 32 && composer.changed(this) || (i & 0x30) == 32;
        Object action = composer.rememberedValue();
        if (changed || action == Slots.EMPTY) {
            // The toolbar builds its action with 0 and the tab close button with 1; both share the
            // same remember-or-rebuild logic.
            action = new TerminalCloseAction(this, 0);
            composer.updateRememberedValue(action);
        }
        composer.endGroup(false);

        ActionButton.render(
                icon,
                label,
                null,
                null,
                null,
                (ActionCallback) action,
                composer,
                0,
                28
        );

        composer.endGroup(false);
    }
}
