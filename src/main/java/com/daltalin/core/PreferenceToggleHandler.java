/*
 * Saves settings changes that arrive as one-value callbacks, and lambdaIndex chooses the setting.
 * Every index but 2 unboxes a Boolean and stores it under its own key in the preferences that
 * a.a_2.A returns for the settings window's host activity. Index 0 also changes the activity
 * window at once. Index 2 turns an Integer choice into a mode for UiHelpers.saveDarkModePref.
 */
package com.daltalin.core;

import D1.u0_2;
import D1.v0_2;
import D1.x0_2;
import D1.y0_2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.helpers.UiHelpers;

import com.daltalin.app.AppActivity;

public final class PreferenceToggleHandler implements B7.c_2 {
    /**
     * Fixed at construction; any value outside 0 to 3, such as 4 or -1, takes the default branch
     * and writes the compact bar key.
     */
    public final int lambdaIndex;
    public final SettingsWindow settingsWindow;

    public PreferenceToggleHandler(SettingsWindow settingsWindow, int i) {
        this.lambdaIndex = i;
        this.settingsWindow = settingsWindow;
    }

    @Override
    public final Object k(Object value) {
        switch (this.lambdaIndex) {
            case 0: {
                // Every index but 2 expects a Boolean and index 2 expects an Integer; another type
                // throws ClassCastException, and null throws NullPointerException on unboxing.
                boolean enabled = ((Boolean) value).booleanValue();
                Activity activity = this.settingsWindow.context.host.activity;
                SharedPreferences preferences = a.a_2.A(activity);
                C7.l_2.c(preferences);
                boolean isApi35 = true;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.daltalin.core.pref.full_screen", enabled);
                editor.apply();
                // Turning full screen on ends here after z2.y_2.R is called, so the window code
                // below runs only when the setting is turned off.
                if (enabled) {
                    z2.y_2.R(activity);
                    return kotlin.Unit.INSTANCE;
                }
                // Leaving full screen: bring the system bars back.
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                W6.c_2 viewController = new W6.c_2(decorView);
                // The controller class is picked by SDK level: y0_2 for 35 and up, x0_2 for 30 to
                // 34, v0_2 for 26 to 29 and u0_2 below 26. On SDK 33, for example, isApi35 becomes
                // false and x0_2 is built, then q0(7) is called on whichever one was built.
                int i = Build.VERSION.SDK_INT;
                if (i < 35) {
                    isApi35 = false;
                }
                (isApi35 ? new y0_2(window, viewController) : i >= 30 ? new x0_2(window, viewController) : i >= 26 ? new v0_2(window, viewController) : new u0_2(window, viewController)).q0(7);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                AppActivity context = this.settingsWindow.context.host.activity;
                SharedPreferences preferences = a.a_2.A(context);
                C7.l_2.c(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.daltalin.core.pref.multi_window", enabled);
                editor.apply();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Choice index of the dark mode dialog: 0 auto, 1 on, 2 off.
                int intValue = ((Integer) value).intValue();
                // Any index other than 1 or 2 gives AUTO, so a choice of 0, or an unexpected 5,
                // saves AUTO.
                ParseTask mode = intValue != 1 ? intValue != 2 ? ParseTask.AUTO : ParseTask.OFF : ParseTask.ON;
                UiHelpers.saveDarkModePref(this.settingsWindow.context, mode);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) value).booleanValue();
                AppActivity context = this.settingsWindow.context.host.activity;
                SharedPreferences preferences = a.a_2.A(context);
                C7.l_2.c(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.daltalin.core.pref.confirm_before_exiting_app", enabled);
                editor.apply();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                AppActivity context = this.settingsWindow.context.host.activity;
                SharedPreferences preferences = a.a_2.A(context);
                C7.l_2.c(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("com.daltalin.core.pref.compact_bar", enabled);
                editor.apply();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
