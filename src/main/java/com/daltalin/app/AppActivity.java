/*
 * The one activity, which wires the core and runs startup in two phases. onCreate builds the
 * CoreContext and its managers, sets content that shows only a status line until stateHolder holds
 * a value, and launches start on the IO dispatcher. start runs setup, plugin factories and startup
 * tasks in turn, logging each failure and going on. finishStart then runs on the main thread,
 * adding window groups, loading plugins, restoring windows and opening the SystemSession.
 * Lifecycle, key and back callbacks reach the windows only once that session exists; intents that
 * arrive earlier wait in pendingIntents.
 */
package com.daltalin.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.compose.runtime.Composer;

import app.editor.tasks.BiAction;
import app.filemanager.groups.PlainFolderGroup;
import app.setup.SetupUtils;
import app.state.StateHolder;
import app.tagged.TaggedHolder;
import app.terminal.TerminalGroup;
import app.terminal.TerminalSettingsScreen;
import app.ui.ActionTask;
import app.ui2.WindowState;

import com.daltalin.core.ActivityHolder;
import com.daltalin.core.AppFrame;
import com.daltalin.core.AppHost;
import com.daltalin.core.CoreConfiguration;
import com.daltalin.core.CoreContext;
import com.daltalin.core.HostContext;
import com.daltalin.core.IntentManager;
import com.daltalin.core.PackageEnvironment;
import com.daltalin.core.PluginBase;
import com.daltalin.core.ServiceManager;
import com.daltalin.core.SystemSession;
import com.daltalin.core.SystemState;
import com.daltalin.ide.ConfigurationKt;
import com.daltalin.ide.R;

import data.DataProvider;
import host.UiHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import prefs.PrefsHelper;
import progress.ProgressTracker;
import runtime.ComposeContext;
import ui.WindowController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's one activity. It builds the core, configures every module, then in the background
 * installs the packages, makes the plugins and runs the startup tasks; back on the main thread it
 * loads the extensions, restores the windows, runs the core jobs and hands over the launch intent.
 */
public class AppActivity extends c.i_2 {
    /**
     * Callbacks keyed by request code; onActivityResult removes the entry before calling it with
     * the result code and data, so each one fires at most once.
     */
    public final HashMap<Integer, Function2> pendingCallbacks = new HashMap<>();
    /**
     * While true, a further back press skips the exit warning and goes on to the leaving action.
     */
    public boolean restartPending;
    /**
     * Stops recreate from being posted again while the content recomposes before the activity
     * restarts.
     */
    private boolean reopening;
    public CoreContext core;
    public ActivityHolder activityHolder;
    public ProgressTracker progress;
    private final StateHolder stateHolder = new StateHolder();
    private final SystemState systemState = new SystemState();
    /**
     * Main-thread scope created in onCreate and cancelled in onDestroy; start checks it before
     * finishing, so a destroyed activity never runs finishStart.
     */
    private CoroutineScope scope;

    public final StateHolder getStateHolder() {
        return this.stateHolder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreConfiguration configuration = ConfigurationKt.AppConfiguration(this);
        // The billing stand-in never reaches a store, so nothing was bought.
        HostContext host = new HostContext(this, new UiHolder(this), new app.host.HostContext(this), false);
        PackageEnvironment shell = new PackageEnvironment(this);
        TaggedHolder projects = new TaggedHolder((android.content.Context) this);
        // The current project is the core's base directory, which the project window shows.
        CoreContext core = new CoreContext(host, shell, projects.getCurrentProject(), new DataProvider(this), projects);
        this.core = core;
        this.activityHolder = new ActivityHolder(core);
        // start and finishStart read these managers back from core, so they are set before
        // anything is launched.
        WindowController windows = new WindowController(core);
        core.windowManager = windows;
        core.serviceManager = new ServiceManager(core);
        core.intentManager = new IntentManager(core);
        this.progress = new ProgressTracker(this);
        applyFullScreen();
        AppFrame frame = new AppFrame(core);
        // The content lambda runs on every recomposition, so the project check below repeats each
        // time the content recomposes.
        d.d_2.a(this, (Function2<Object, Object, Object>) (composer, changed) -> {
            V.p_2 c = V.p_2.of((Composer) composer);
            // Another project chosen: the activity starts again on it.
            File project = projects.getCurrentProject();
            // A null project, or one equal to the base directory, keeps this activity.
            if (project != null && !project.equals(core.baseDirectory) && !this.reopening) {
                this.reopening = true;
                new Handler(Looper.getMainLooper()).post(this::recreate);
            }
            // An empty status shows the app name; otherwise status "Setup" with progress 42 shows
            // "Setup 42%".
            if (this.stateHolder.state.getValue() == null) {
                c.R(-1106452530);
                String status = (String) this.progress.status.getValue();
                S.U1_2.b(status.isEmpty() ? getString(R.string.app_name) : status + " " + this.progress.progress.state.getValue() + "%",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
                c.p(false);
            } else {
                c.R(-1106452529);
                frame.Content(null, (ComposeContext) c, 0);
                c.p(false);
            }
            return Unit.INSTANCE;
        });
        AppHost appHost = new AppHost(this, configuration);
        // Created before the launch below, which needs it.
        this.scope = CoroutineScopeKt.MainScope();
        // start blocks on suspend calls, so it runs on the IO dispatcher rather than the main
        // thread.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            start(appHost);
            return Unit.INSTANCE;
        });
    }

    /** The part of the start that may block: setup, plugins and startup tasks. */
    private void start(AppHost appHost) {
        CoreContext core = this.core;
        CoreConfiguration configuration = appHost.configuration;
        try {
            // A failed setup is only logged; plugins and tasks still run.
            await((arg, c) -> SetupUtils.bootstrap(this.progress, this, core.shell, (Continuation) c), null);
        } catch (Exception e) {
            Log.e("com.daltalin.app", "setup failed", e);
        }
        // Core plugins come before extensions, so they register first.
        List factories = new ArrayList(configuration.corePlugins);
        factories.addAll(configuration.extensions);
        for (Object factory : factories) {
            try {
                // Each factory is a suspend function given core, and its result is registered; a
                // failing factory is logged and skipped.
                core.getServiceManager().register(await((Function2) factory, core));
            } catch (Exception e) {
                Log.e("com.daltalin.app", "plugin failed: " + factory.getClass().getName(), e);
            }
        }
        // The terminal has no module of its own: its settings, which each terminal window reads, are made here,
        // with the shell the console is configured with.
        Object shell = configuration.values.get("com.daltalin.console.key.shell");
        // With no configured shell, the terminal falls back to /system/bin/sh.
        core.getServiceManager().register(new TerminalSettingsScreen(core, shell != null ? (List) shell : List.of("/system/bin/sh"), null, new HashMap()));
        // Startup tasks run in configuration order, after every factory has been tried.
        for (Object task : configuration.startupTasks) {
            try {
                await((Function2) task, core);
            } catch (Exception e) {
                Log.e("com.daltalin.app", "startup task failed: " + task.getClass().getName(), e);
            }
        }
        try {
            // finishStart must run on the main thread, and runBlocking keeps this IO thread
            // waiting until it ends.
            BuildersKt.runBlocking(Dispatchers.getMain(), (Function2) (s, c) -> {
                // A destroyed activity has cancelled its scope; its replacement runs its own start.
                if (CoroutineScopeKt.isActive(this.scope)) {
                    finishStart(appHost);
                }
                return Unit.INSTANCE;
            });
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that code further up can still see it.
            Thread.currentThread().interrupt();
        }
    }

    private void finishStart(AppHost appHost) {
        CoreContext core = this.core;
        CoreConfiguration configuration = appHost.configuration;
        // The groups come after the plugins, so that the plugins hear of them.
        WindowController windows = core.getWindowManager();
        // Configured groups go in before the built-in terminal, plain-folder and default groups.
        windows.addGroups(configuration.groups);
        windows.addGroup(TerminalGroup.INSTANCE);
        windows.addGroup(PlainFolderGroup.INSTANCE);
        windows.addGroup(WindowState.DEFAULT);
        for (PluginBase plugin : PluginBase.of(core)) {
            plugin.onLoad();
        }
        // Started at once, so that the services they register (the browser's) serve the windows restored below.
        for (Object block : configuration.launches) {
            // UNDISPATCHED runs each block on this thread up to its first suspension before the
            // loop moves on, unlike the DEFAULT jobs below.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (Function2) (s, c) -> ((Function2) block).invoke(this.core, c));
        }
        windows.restoreWindows();
        for (Object job : configuration.jobs) {
            // Jobs use DEFAULT start, so on the main scope they run only after this method has
            // returned.
            launch((Function2) job);
        }
        // Once the session is set, resume, pause, key, back and new intents reach the windows.
        this.systemState.setSession(new SystemSession(core));
        new BiAction(5, this).invoke(appHost, this.systemState);
        // Intents from before the session are handled in arrival order, then cleared so none is
        // handled twice.
        for (Intent intent : this.systemState.pendingIntents) {
            core.intentManager.handle(intent);
        }
        this.systemState.pendingIntents.clear();
        new ActionTask(9, this).invoke();
    }

    private void launch(Function2 block) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (s, c) -> block.invoke(this.core, c));
    }

    // Runs a suspend function of one argument to its end on this thread.
    private static Object await(Function2 block, Object arg) throws InterruptedException {
        // runBlocking uses the calling thread as its event loop, so that thread stays blocked
        // until the block ends.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> block.invoke(arg, (Continuation) c));
    }

    private void applyFullScreen() {
        // The insets controller needs API 30, and the preference defaults to off.
        if (Build.VERSION.SDK_INT >= 30 && getWindow().getDecorView().getWindowInsetsController() != null
                && PrefsHelper.getPreferences(this).getBoolean("com.daltalin.core.pref.full_screen", false)) {
            getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.systemBars());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // remove rather than get, so one request code's callback cannot run twice.
        Function2 callback = this.pendingCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SystemSession session = this.systemState.getSession();
        // Before the session exists, the intent waits in pendingIntents until finishStart handles
        // it.
        if (session != null) {
            // setIntent makes getIntent return the newest intent.
            setIntent(intent);
            session.state.intentManager.handle(intent);
        } else {
            this.systemState.pendingIntents.add(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.systemState.getSession() != null) {
            this.core.getWindowManager().onResume();
        }
    }

    @Override
    protected void onPause() {
        // Windows are saved before the pause is passed on, and only once a session exists.
        if (this.systemState.getSession() != null) {
            WindowController windows = this.core.getWindowManager();
            windows.saveWindows();
            windows.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // scope is null if onCreate ended before creating it.
        if (this.scope != null) {
            CoroutineScopeKt.cancel(this.scope, null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the windows first; one they do not handle falls to the default handling.
        if (this.systemState.getSession() != null && this.core.getWindowManager().onKey(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back goes to the windows' back handlers, then to the window manager. With "confirm before
     * exiting" on, the first back that would leave only warns, and a second one within two seconds
     * leaves.
     */
    @Override
    public void onBackPressed() {
        // A window's back handler (the browser's page history, the file manager's folder) goes first.
        if (getDispatcher().hasEnabledCallbacks()) {
            getDispatcher().onBackPressed();
            return;
        }
        // Next the window manager may take back; true ends the handling here.
        if (this.systemState.getSession() != null && this.core.getWindowManager().onBack()) {
            return;
        }
        SharedPreferences preferences = PrefsHelper.getPreferences(this);
        // A set restartPending skips the warning, so a second press within the delay reaches the
        // final action.
        if (preferences.getBoolean("com.daltalin.core.pref.confirm_before_exiting_app", false) && !this.restartPending) {
            this.restartPending = true;
            Toast.makeText(this, R.string.confirm_exit, Toast.LENGTH_SHORT).show();
            ActionTask reset = new ActionTask(7, this);
            new Handler(Looper.getMainLooper()).postDelayed(reset::invoke, 2000);
            return;
        }
        new ActionTask(11, this.activityHolder).invoke();
    }
}
