// Stand-in for the terminal emulator's shell session: runs the shell as a real process with pipes
// (no PTY), with the command given to "-c" when there is one, and types the initial input into it. A shell
// path that this machine lacks (an Android one such as /system/bin/sh) is looked up by its name in the PATH.
package com.daltalin.util.terminal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ShellTermSession extends TermSession {
    private final Process process;

    public ShellTermSession(List<String> shell, String command, File directory, Map<String, String> environment,
            String initialInput) {
        List<String> arguments = new ArrayList<>(shell);
        arguments.set(0, locate(arguments.get(0), environment.get("PATH")));
        if (command != null && !command.isEmpty()) {
            arguments.add("-c");
            arguments.add(command);
        }
        ProcessBuilder builder = new ProcessBuilder(arguments).directory(directory).redirectErrorStream(true);
        builder.environment().putAll(environment);
        Process started = null;
        try {
            started = builder.start();
            attach(started);
        } catch (IOException e) {
            failed(e);
        }
        process = started;
        if (initialInput != null) {
            write(initialInput);
        }
    }

    private static String locate(String program, String path) {
        if (new File(program).canExecute() || path == null) {
            return program;
        }
        return Arrays.stream(path.split(File.pathSeparator)).map(dir -> new File(dir, new File(program).getName()))
                .filter(file -> file.isFile() && file.canExecute()).map(File::getPath).findFirst().orElse(program);
    }

    @Override
    public void finish() {
        super.finish();
        if (process != null) {
            process.destroy();
        }
    }
}
