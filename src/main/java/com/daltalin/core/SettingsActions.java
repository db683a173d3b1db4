/*
 * Runs the no-argument settings actions, and lambdaIndex chooses which one. Index 0 passes three
 * mode labels, the stored mode's index and a PreferenceToggleHandler with index 2 to e4.c_2.i;
 * that handler saves whatever choice comes back. Index 1 calls close() on the settings window's
 * context, index 2 attaches the About window, and any other index removes an entry from the back
 * stack.
 */
package com.daltalin.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class SettingsActions implements B7.a_2 {
    public final int lambdaIndex;
    public final SettingsWindow settingsWindow;

    public SettingsActions(SettingsWindow settingsWindow, int i) {
        this.lambdaIndex = i;
        this.settingsWindow = settingsWindow;
    }

    @Override
    public final Object c() {
        switch (this.lambdaIndex) {
            case 0: {
                SettingsWindow settingsWindow = this.settingsWindow;
                Context context = settingsWindow.context;
                String[] labels = {settingsWindow.context.getString(2131886608), settingsWindow.context.getString(2131886657), settingsWindow.context.getString(2131886656)};
                List items = o7.p_2.v(labels);
                SharedPreferences preferences = a.a_2.A(settingsWindow.context);
                // A missing key reads as "auto", and any stored text other than "on" or "off",
                // such as "dark", also maps to AUTO.
                String string = preferences.getString("com.daltalin.core.pref.dark_mode", "auto");
                ParseTask parseTask;
                if (C7.l_2.a(string, "on")) {
                    parseTask = ParseTask.ON;
                } else if (C7.l_2.a(string, "off")) {
                    parseTask = ParseTask.OFF;
                } else {
                    parseTask = ParseTask.AUTO;
                }
                // The preselected index equals the mode's ordinal for ordinals 0 to 2; any higher
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = parseTask.ordinal();
                int i = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        i = 2;
                    } else {
                        i = 1;
                    }
                }
                e4.c_2.i(context, null, items, i, new PreferenceToggleHandler(settingsWindow, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                this.settingsWindow.context.close();
                return kotlin.Unit.INSTANCE;
            case 2: {
                SettingsWindow settingsWindow = this.settingsWindow;
                // An About window the window manager already knows is reused, so repeated calls
                // attach the same instance rather than building a new one each time.
                AboutWindow aboutWindow = (AboutWindow) settingsWindow.context.getWindowManager().find(AboutWindow.class);
                if (aboutWindow == null) {
                    aboutWindow = new AboutWindow(settingsWindow.context);
                }
                aboutWindow.attach(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Drop the last opened page.
                g0.q_2 historyStack = this.settingsWindow.backStack;
                historyStack.remove(o7.p_2.u(historyStack));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
