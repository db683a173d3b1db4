/*
 * Shows a settings-style window with the app name, the installed version when the package manager
 * can report it, and one item that runs an ActionTask of kind 10 on this window. The window is
 * built in the plain folder group with the neutral action, and restore builds a fresh one, so no
 * state is carried over. The top bar and background reuse SettingsWindow's title helpers with the
 * same string resource.
 */
package com.daltalin.core;

import android.content.pm.PackageManager;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.filemanager.groups.PlainFolderGroup;
import app.ui.ActionTask;
import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowSavedState;
import app.ui2.WindowScope;

/**
 * The app's name and version, and the open-source licences (ActionTask kind 10).
 */
public final class AboutWindow extends Window2 {
    public AboutWindow(CoreContext context) {
        super(context, PlainFolderGroup.INSTANCE, WindowAction.NEUTRAL);
    }

    /**
     * The saved state is not read, so every restored window is identical to a newly opened one.
     */
    public static final AboutWindow restore(CoreContext context, WindowSavedState savedState) {
        return new AboutWindow(context);
    }

    /**
     * Reads versionName of this app's own package, and returns null on NameNotFoundException;
     * drawContent then leaves the version line out.
     */
    public final String getVersion() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public final void drawContent(int i, V.p_2 composer) {
        composer.R(-1950264213);
        SettingsWindow.title(composer, com.daltalin.ide.R.string.app_name);
        String version = getVersion();
        if (version != null) {
            S.U1_2.b(this.context.getString(2131886790, version), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // A tap runs an ActionTask of kind 10 with this window passed as its second argument.
        SettingsWindow.clickItem(composer, n4.a_2.b0(com.daltalin.ide.R.string.developer_tools, composer), null, new ActionTask(10, this));
        composer.p(false);
    }

    @Override
    public final void renderOverlay(V.p_2 composer) {
        composer.R(-1950264212);
        S.q0_2.b(ImageVector.placeholder("Filled.Info"), null, null, 0L, composer, 48, 12);
        composer.p(false);
    }

    @Override
    public final void renderBackground(V.p_2 composer) {
        composer.R(-1950264211);
        SettingsWindow.title(composer, 2131886108);
        composer.p(false);
    }

    @Override
    public final void renderNavigation(WindowScope windowScope, B7.e_2 navigationIcon, d0.b_2 topBarStyle, V.p_2 composer, int i) {
        composer.R(-1950264210);
        SettingsWindow.topBar(navigationIcon, 2131886108, composer);
        composer.p(false);
    }
}
