// Stand-in for the terminal emulator's session: the screen text of a process and its input, kept
// without a PTY; a small line discipline echoes typed text, handles erase and sends whole lines.
package com.daltalin.util.terminal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class TermSession {
    public interface OnProcessExitListener {
        void onProcessExit();
    }

    private final StringBuilder screen = new StringBuilder();
    private final StringBuilder line = new StringBuilder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OutputStream processInput;
    private OnProcessExitListener exitListener;
    private Runnable updateCallback;
    private volatile boolean running;

    public void setProcessExitListener(OnProcessExitListener listener) {
        exitListener = listener;
    }

    public void setUpdateCallback(Runnable callback) {
        updateCallback = callback;
    }

    public boolean isRunning() {
        return running;
    }

    public String getTranscriptText() {
        synchronized (screen) {
            return screen.toString();
        }
    }

    /** Typed text: echoed, erased with backspace or DEL, and sent a line at a time (CR counts as LF). */
    public void write(String typed) {
        StringBuilder send = new StringBuilder();
        synchronized (screen) {
            for (int i = 0; i < typed.length(); i++) {
                char c = typed.charAt(i);
                if (c == '\b' || c == 127) {
                    if (line.length() > 0) {
                        line.setLength(line.length() - 1);
                        screen.setLength(screen.length() - 1);
                    }
                } else if (c == '\r' || c == '\n') {
                    send.append(line).append('\n');
                    line.setLength(0);
                    screen.append('\n');
                } else {
                    line.append(c);
                    screen.append(c);
                }
            }
        }
        notifyUpdate();
        if (send.length() > 0 && processInput != null) {
            try {
                processInput.write(send.toString().getBytes(StandardCharsets.UTF_8));
                processInput.flush();
            } catch (IOException ignored) {
                // The process has ended; its exit is reported by the reader.
            }
        }
    }

    /** Reads the output of the process into the screen until it ends, then reports the exit on the main thread. */
    protected void attach(Process process) {
        processInput = process.getOutputStream();
        running = true;
        Thread reader = new Thread(() -> {
            try (Reader output = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                char[] buffer = new char[4096];
                int count;
                while ((count = output.read(buffer)) != -1) {
                    appendOutput(buffer, count);
                }
            } catch (IOException ignored) {
                // A destroyed process closes its output.
            }
            reportExit();
        }, "TermSession");
        reader.setDaemon(true);
        reader.start();
    }

    /** A process that could not start ends at once, with the reason on the screen. */
    protected void failed(Exception e) {
        char[] message = ("\n" + e.getMessage() + "\n").toCharArray();
        appendOutput(message, message.length);
        reportExit();
    }

    private void reportExit() {
        running = false;
        mainHandler.post(() -> {
            if (exitListener != null) {
                exitListener.onProcessExit();
            }
        });
    }

    /** Output goes to the screen; "ESC [ 2 J" clears it and other escape sequences are dropped. */
    private void appendOutput(char[] buffer, int count) {
        synchronized (screen) {
            String text = new String(buffer, 0, count);
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (c == 27 && i + 1 < text.length() && text.charAt(i + 1) == '[') {
                    int end = i + 2;
                    while (end < text.length() && (text.charAt(end) < '@' || text.charAt(end) > '~')) {
                        end++;
                    }
                    if (end < text.length() && text.charAt(end) == 'J' && text.substring(i + 2, end).equals("2")) {
                        screen.setLength(0);
                    }
                    i = end + 1;
                    continue;
                }
                if (c != '\r') {
                    screen.append(c);
                }
                i++;
            }
        }
        notifyUpdate();
    }

    private void notifyUpdate() {
        Runnable callback = updateCallback;
        if (callback != null) {
            mainHandler.post(callback);
        }
    }

    public void finish() {
        running = false;
    }

    public void killProcess() {
        finish();
    }
}
