package com.daltalin.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import prefs.PrefsHelper;

/**
 * Where the installed packages live, and how their programs are started: root holds bin, lib
 * and the unpacked data; the SDK directory holds android.jar. Programs are looked up in root/bin,
 * then in the directories of the "com.daltalin.core.pref.tools_path" setting, then in the
 * system's PATH.
 */
public final class PackageEnvironment {
    public final Context context;
    public final File root;
    public final File rootDir;
    public final File directory;
    public final File sdkDir;
    public final File platformDir;
    public final File cacheDir;
    /** The loopback port on which the core's Bridge takes the shell's commands; 0 until it listens. */
    public int bridgePort;
    /** The secret the shell's commands send the Bridge first, made anew at each start. */
    public String bridgeToken;

    public PackageEnvironment(Context context) {
        this.context = context;
        this.root = new File(context.getFilesDir(), "root");
        this.rootDir = this.root;
        this.directory = new File(this.root, "opt/android");
        this.sdkDir = this.directory;
        this.platformDir = this.directory;
        this.cacheDir = context.getCacheDir();
        this.directory.mkdirs();
    }

    public final HashMap<String, String> buildEnvironment(Context context) {
        HashMap<String, String> env = new HashMap<>(System.getenv());
        Context from = context != null ? context : this.context;
        String tools = PrefsHelper.getPreferences(from).getString("com.daltalin.core.pref.tools_path", "");
        String path = new File(this.root, "bin").getPath();
        if (tools != null && !tools.isEmpty()) {
            path = path + File.pathSeparator + tools;
        }
        String system = System.getenv("PATH");
        env.put("PATH", system == null ? path : path + File.pathSeparator + system);
        env.put("PREFIX", this.root.getPath());
        env.put("LD_LIBRARY_PATH", new File(this.root, "lib").getPath());
        env.put("HOME", from.getFilesDir().getPath());
        env.put("TMPDIR", this.cacheDir.getPath());
        env.put("ANDROID_JAR", new File(this.sdkDir, "android.jar").getPath());
        if (this.bridgePort != 0) {
            env.put("BRIDGE_PORT", String.valueOf(this.bridgePort));
            env.put("BRIDGE_TOKEN", this.bridgeToken);
        }
        return env;
    }

    public final HashMap<String, String> getEnvironment(Context context) {
        return buildEnvironment(context);
    }

    /**
     * Starts the command in the directory (a File, a path or null for root) with this environment;
     * its error output is merged into its output.
     */
    public final Process startProcess(Context context, Object directory, String... command) throws IOException {
        HashMap<String, String> env = buildEnvironment(context);
        List<String> args = new ArrayList<>(Arrays.asList(command));
        args.set(0, resolve(args.get(0), env.get("PATH")));
        File dir = directory instanceof File ? (File) directory : directory != null ? new File(directory.toString()) : this.root;
        this.root.mkdirs();
        ProcessBuilder builder = new ProcessBuilder(args).directory(dir).redirectErrorStream(true);
        builder.environment().clear();
        builder.environment().putAll(env);
        return builder.start();
    }

    // The program is found in our PATH, not in the PATH of this process.
    private static String resolve(String program, String path) {
        if (program.contains("/") || path == null) {
            return program;
        }
        for (String dir : path.split(File.pathSeparator)) {
            File file = new File(dir, program);
            if (file.isFile() && file.canExecute()) {
                return file.getPath();
            }
        }
        return program;
    }
}
