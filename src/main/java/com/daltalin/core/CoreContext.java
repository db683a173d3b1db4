/*
 * Wraps the host activity as a Context and gathers what the rest of the core uses: preferences,
 * the shell environment, the data provider, settings, and managers that are assigned after
 * construction. Callers set intentManager, serviceManager and windowManager before using the
 * getters or openFile, which throw while those fields are still null. The current directory lives
 * in preferences under one key, read by getCurrentDirectory and headerState and written by
 * setCurrentDirectory. Activities start directly, through startActivityWithCallback with a unique
 * random request code registered in the host activity, or through openSubscription. Files go to
 * other apps as content URIs built by getUriForFile.
 */
package com.daltalin.core;

import com.daltalin.ide.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.textselection.EditAction;
import collections.ListUtils;
import compose.Composer;
import compose.ComposerUtils;
import compose.EmptyComposeState;
import compose.MutableState2;
import data.DataProvider;
import errors.UnknownFileTypeException;
import app.subscription.FeatureGroup;
import files.FileUtils;
import host.UiHolder;
import intrinsics.Intrinsics;
import packages.PackageChecks;
import paths.PathStrategy;
import prefs.PrefsHelper;
import random.RandomHolder;
import app.ui.helpers.UiHelpers;
import app.recycler.util.RecyclerViewUtils;
import strings.ComposeNodeUpdater;
import app.tagged.TaggedHolder;
import app.text.search.StringUtils;
import app.lang.index.IndexHelpers;
import app.files.AndroidUtils;
import ui.ColorScheme;
import ui.WindowController;

import com.daltalin.app.AppActivity;
import com.daltalin.subscription.SubscriptionActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base context is the host activity, so getFilesDir, getPackageName, getResources and
 * startActivity here all act through that activity.
 */
public final class CoreContext extends ContextWrapper {
    /**
     * defaults and Companion point at the same ContextHolder instance, so either name reaches one
     * shared object.
     */
    public static final ContextHolder defaults = new ContextHolder();
    public static final ContextHolder Companion = defaults;
    public final SharedPreferences preferences;
    /**
     * The constructor does not set this field; openFile throws if it is still null when a file
     * other than an APK is opened.
     */
    public IntentManager intentManager;
    public final MutableState2 premiumState;
    public final TaggedHolder settings;
    public final Bridge bridge;
    public final File baseDirectory;
    public final PackageEnvironment shell;
    /**
     * Assigned after construction; getServiceManager and getFeatureManager throw until it is set.
     */
    public ServiceManager serviceManager;
    /**
     * Assigned after construction; getWindowManager throws until it is set.
     */
    public WindowController windowManager;
    public final DataProvider dataProvider;
    public final HostContext host;
    /** The plugins made for this core, in the order they were made. */
    public final List<PluginBase> plugins = new ArrayList<>();

    /**
     * Stores the collaborators, creates a Bridge over this object, and seeds premiumState once
     * from the host's isPremium value. isPremium reads premiumState rather than the host, so later
     * changes must be written into that state.
     */
    public CoreContext(HostContext hostContext, PackageEnvironment packageEnvironment, File file, DataProvider dataProvider, TaggedHolder taggedHolder) {
        super(hostContext.activity);
        this.host = hostContext;
        this.shell = packageEnvironment;
        this.baseDirectory = file;
        this.dataProvider = dataProvider;
        this.settings = taggedHolder;
        this.bridge = new Bridge(this);
        this.premiumState = ComposerUtils.mutableStateOf(hostContext.isPremium(), EmptyComposeState.INSTANCE);
        // Loaded with this object as the Context, which works because super has already attached
        // the host activity as the base.
        this.preferences = PrefsHelper.getPreferences(this);
    }

    public final ColorScheme getColorScheme(Composer composer) {
        // The group opened here is closed before returning, so the color lookup sits in its own
        // replaceable group.
        composer.startReplaceableGroup(-1485441066);
        ColorScheme colors = this.dataProvider.getColors(composer);
        composer.endReplaceableGroup(false);
        return colors;
    }

    public final WindowController getWindowManager() {
        WindowController windowController = this.windowManager;
        if (windowController != (Object) null) {
            return windowController;
        }
        // Either the helper throws or the throw null after it does, so this getter never returns
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("windowManager");
        throw null;
    }

    public final ServiceManager getServiceManager() {
        ServiceManager serviceManager = this.serviceManager;
        if (serviceManager != (Object) null) {
            return serviceManager;
        }
        // Same pattern as getWindowManager: a null serviceManager always ends in an exception.
        Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
        throw null;
    }

    public final LifecycleCoroutineScope getLifecycleScope() {
        // The scope is tied to the host activity's lifecycle and is cancelled when that lifecycle
        // is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(this.host.activity);
    }

    public final LifecycleCoroutineScope getScope() {
        return getLifecycleScope();
    }

    public final void requestStoragePermission() {
        AndroidUtils.requestStoragePermission(this.host.activity);
    }

    public final File getCurrentDirectory() {
        // Reads the same key that setCurrentDirectory writes; with no saved value it falls back to
        // the external storage root.
        String string = this.preferences.getString("com.daltalin.core.key.current_directory", (String) null);
        File file;
        if (string != null) {
            file = new File(string);
        } else {
            file = Environment.getExternalStorageDirectory();
            Intrinsics.checkNotNullExpressionValue("getExternalStorageDirectory(...)", file);
        }
        return file;
    }

    /** What the header above the terminal's keys shows: the current directory's path. */
    public final String headerState(androidx.compose.runtime.Composer composer) {
        return getCurrentDirectory().getPath();
    }

    /** Leaves the app: the host activity finishes. */
    public final void close() {
        this.host.activity.finish();
    }

    public final ServiceManager getFeatureManager() {
        // Another name for getServiceManager, so it throws the same way when serviceManager is
        // unset.
        return getServiceManager();
    }

    public final SettingsRegistry getSettingsRegistry() {
        // Builds a new SettingsRegistry on every call; nothing is cached here.
        return new SettingsRegistry(this);
    }

    public final boolean isPremium() {
        // Reads the Compose state seeded in the constructor, so it reflects whatever was last
        // written to premiumState.
        return ((Boolean) this.premiumState.getValue()).booleanValue();
    }

    public final void setCurrentDirectory(File file) {
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue("preferences", preferences);
        SharedPreferences.Editor edit = preferences.edit();
        // apply() queues the disk write and returns at once, while the in-memory preferences
        // already hold the new path for the next getCurrentDirectory call.
        edit.putString("com.daltalin.core.key.current_directory", file.getPath());
        edit.apply();
    }

    public final Uri getUriForFile(File file) {
        Intrinsics.checkNotNullParameter("file", file);
        // The strategy is looked up for the authority made from the package name plus
        // ".FileProvider"; its roots map root names to directories.
        PathStrategy pathStrategy = FileProvider.getPathStrategy(this, getPackageName() + ".FileProvider");
        try {
            // The canonical path resolves symlinks and "..", so the root test below compares
            // resolved paths; if it cannot be resolved, the catch turns the IOException into
            // IllegalArgumentException.
            String canonicalPath = file.getCanonicalPath();
            // Pick the most specific configured root that contains the file
            Map.Entry<String, File> entry = null;
            // Example: with roots "files" → /data/x/files and "docs" → /data/x/files/docs, the
            // file /data/x/files/docs/a.txt matches both, and the longer docs path wins.
            for (Map.Entry<String, File> next : pathStrategy.roots.entrySet()) {
                String path = next.getValue().getPath();
                if (PathStrategy.isChildOf(canonicalPath, path) && (entry == null || path.length() > entry.getValue().getPath().length())) {
                    entry = next;
                }
            }
            if (entry != null) {
                String path2 = entry.getValue().getPath();
                // Strips the root and its separator: root /data/x/files with file /data/x/files/a
                // b.txt gives "a b.txt". A root that already ends in "/" contains the separator,
                // so only its length is skipped.
                String substring = path2.endsWith("/") ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1);
                // The root name is fully encoded and the relative part keeps its slashes, so the
                // example becomes files/a%20b.txt under the strategy's authority.
                String str = Uri.encode(entry.getKey()) + '/' + Uri.encode(substring, "/");
                Uri.Builder encodedPath = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(str);
                Uri build = encodedPath.build();
                Intrinsics.checkNotNullExpressionValue("getUriForFile(...)", build);
                return build;
            }
            // No configured root contains the file, so no content URI can be built; openFile's
            // viewer fallback catches this, but the APK path does not.
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        } catch (IOException unused) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    /**
     * Static, so it needs no CoreContext. AUTO asks IndexHelpers for the system setting, ON and
     * OFF are fixed, and any other value throws before the group closes.
     */
    public static boolean isDarkTheme(Composer composer) {
        composer.startReplaceableGroup(1590461208);
        ThemeMode darkModePref = UiHelpers.getDarkModePref(composer);
        boolean isDarkMode;
        if (darkModePref == ThemeMode.AUTO) {
            isDarkMode = IndexHelpers.isDarkMode(composer);
        } else if (darkModePref == ThemeMode.ON) {
            isDarkMode = true;
        } else {
            if (darkModePref != ThemeMode.OFF) {
                throw new UnknownFileTypeException();
            }
            isDarkMode = false;
        }
        composer.endReplaceableGroup(false);
        return isDarkMode;
    }

    /**
     * The absolute path goes through StringUtils.replaceChars with '/' and '@', is joined to
     * "system/projects/", and the result is placed under the app files directory; a null file
     * passes null to the join.
     */
    public final File getProjectDirectory(File file) {
        String str;
        String absolutePath;
        if (file == null || (absolutePath = file.getAbsolutePath()) == null) {
            str = null;
        } else {
            str = StringUtils.replaceChars(absolutePath, '/', '@');
        }
        return new File(getFilesDir(), ComposeNodeUpdater.join("system/projects/", str));
    }

    public final Process runCommand(String... strArr) throws IOException {
        Intrinsics.checkNotNullParameter("command", strArr);
        // Copies the varargs array so the process start gets its own array, then runs it through
        // the shell environment with this context and a null second argument.
        String[] copyOf = Arrays.copyOf(strArr, strArr.length);
        PackageEnvironment packageEnvironment = this.shell;
        packageEnvironment.getClass();
        Intrinsics.checkNotNullParameter("command", copyOf);
        return packageEnvironment.startProcess(this, (String) null, Arrays.copyOf(copyOf, copyOf.length));
    }

    public final void openFile(File file) {
        Intrinsics.checkNotNullParameter("file", file);
        String extension = FileUtils.getExtension(file);
        // Only the exact lowercase extension "apk" takes the install path; every other file goes
        // to a viewer.
        if (extension.equals("apk")) {
            try {
                // Ask for the install permission first when it is missing
                if (Build.VERSION.SDK_INT >= 26 && !PackageChecks.canInstallPackages(getPackageManager())) {
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // The EditAction built with code 3 and the file is registered as the result
                    // callback for the settings screen; no install intent is sent in this call.
                    startActivityWithCallback(intent, new EditAction(this, 3, file));
                    return;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                AndroidUtils.showToastResId(this, R.string.error_no_application_found_to_open_this_file);
                return;
            }
            // Reached below API 26, or once installs are allowed. The package is handed over as a
            // content URI, and getUriForFile throws IllegalArgumentException if no root contains
            // the file.
            Intent intent2 = new Intent("android.intent.action.INSTALL_PACKAGE");
            intent2.addFlags(67);
            intent2.setData(getUriForFile(file));
            startActivity(intent2);
            return;
        } else {
            Intent intent3 = new Intent("android.intent.action.VIEW");
            intent3.addFlags(268435459);
            // The first attempt uses a plain file URI with a MIME type guessed from the extension;
            // MimeTypeMap returns null for an unknown extension, which leaves the type unset.
            Uri fromFile = Uri.fromFile(file);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtension(file));
            intent3.setDataAndType(fromFile, mimeTypeFromExtension);
            IntentManager intentManager = this.intentManager;
            // intentManager must be set before a non-APK file is opened; a null value throws here.
            if (intentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intentManager");
                throw null;
            } else if (intentManager.resolveActivity(intent3) != null) {
                return;
            } else {
                // Fall back to a content URI served by the file provider
                try {
                    // Any failure here, such as no configured root for the file or an
                    // ActivityNotFoundException from startActivity, shows the toast instead of
                    // propagating.
                    Uri uriForFile = getUriForFile(file);
                    intent3.setDataAndType(uriForFile, mimeTypeFromExtension);
                    startActivity(intent3);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    AndroidUtils.showToastResId(this, R.string.error_no_application_found_to_open_this_file);
                    return;
                }
            }
        }
    }

    public final void openSubscription() {
        // Parses the saved dark-mode preference: "on" and "off" select fixed modes, and any other
        // string, null included, falls back to AUTO.
        String string = PrefsHelper.getPreferences(this).getString("com.daltalin.core.pref.dark_mode", UiHelpers.DEFAULT_DARK_MODE);
        ThemeMode.Companion.getClass();
        ThemeMode themeMode2 = ThemeMode.ON;
        if (!Intrinsics.areEqual(string, "on")) {
            themeMode2 = ThemeMode.OFF;
            if (!Intrinsics.areEqual(string, "off")) {
                themeMode2 = ThemeMode.AUTO;
            }
        }
        // Ordinal 0 follows the system night flag (uiMode night bits equal to 32), ordinal 1
        // forces dark, ordinal 2 forces light, and any other ordinal throws; z becomes the
        // dark-theme extra.
        int ordinal = themeMode2.ordinal();
        boolean z = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnknownFileTypeException();
                }
                z = false;
            }
        } else if ((getResources().getConfiguration().uiMode & 48) != 32) {
            // Automatic mode follows the system night mode
            z = false;
        }
        // Four feature groups are built from string resource ids on the UI holder's context; the
        // last uses a different constructor that takes a list of two ids.
        FeatureGroup[] featureGroupArr = new FeatureGroup[4];
        Context context = ((UiHolder) this.host.uiHolder).context;
        featureGroupArr[0] = new FeatureGroup(context, 2131886349, 2131886354);
        featureGroupArr[1] = new FeatureGroup(context, 2131886350, 2131886352);
        featureGroupArr[2] = new FeatureGroup(context, 2131886348, 2131886354);
        featureGroupArr[3] = new FeatureGroup(2131886353, context,
                ListUtils.asList(new Integer[]{Integer.valueOf(2131886354), Integer.valueOf(2131886352)}));
        List features = ListUtils.asList(featureGroupArr);
        // The subscription screen is offered a single SKU, "premium".
        List skus = RecyclerViewUtils.singletonListOf("premium");
        Intent intent = new Intent(context, SubscriptionActivity.class);
        // The SKUs, the theme flag and the feature groups travel as extras; the FeatureGroup array
        // goes in as Serializable, so its elements must be serializable when the intent is
        // delivered.
        intent.putExtra("com.daltalin.subscription.key.sku", (String[]) ((Collection) skus).toArray(new String[0]));
        intent.putExtra("com.daltalin.subscription.key.dark_theme", z);
        intent.putExtra("com.daltalin.subscription.key.features", (Serializable) ((Collection) features).toArray(new FeatureGroup[0]));
        // Launched from the UI holder's context rather than from this wrapper.
        context.startActivity(intent);
    }

    public final void startActivityWithCallback(Intent intent, EditAction callback) {
        HostContext host = this.host;
        host.getClass();
        AppActivity appActivity = host.activity;
        appActivity.getClass();
        int nextInt;
        Integer requestCode;
        HashMap map;
        // Pick a random request code that no pending callback uses yet
        do {
            RandomHolder.INSTANCE.getClass();
            // nextInt(Integer.MAX_VALUE) yields a non-negative code, and the loop retries on a
            // collision, so no two pending callbacks share a code.
            nextInt = RandomHolder.random.get().nextInt(Integer.MAX_VALUE);
            requestCode = nextInt;
            map = appActivity.pendingCallbacks;
        } while (map.containsKey(requestCode));
        // The callback is stored under the chosen code before the activity is launched with that
        // same code.
        map.put(nextInt, callback);
        appActivity.startActivityForResult(intent, nextInt);
    }
}
