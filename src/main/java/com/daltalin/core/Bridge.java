package com.daltalin.core;

import com.daltalin.packages.ContentUri;
import com.daltalin.packages.OpenFile;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Runs the app's commands for the shell: "open FILE" and "content-uri FILE".
 */
public final class Bridge {
    public final CoreContext context;

    public Bridge(CoreContext context) {
        this.context = context;
        serve();
    }

    /**
     * Takes the shell's commands on a free loopback port, which the package environment hands to the shells it
     * starts as BRIDGE_PORT, with this start's secret as BRIDGE_TOKEN. A command comes as that secret, its name, the
     * shell's folder, the argument count and the arguments, each ended by a zero byte; its output goes back, then a
     * zero byte, its error text, a zero byte and its exit status on a line. A connection without the secret gets
     * nothing.
     */
    private void serve() {
        ServerSocket server;
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            Log.e("com.daltalin.core", "no port for the shell's commands", e);
            return;
        }
        this.context.shell.bridgeToken = new BigInteger(130, new SecureRandom()).toString(32);
        this.context.shell.bridgePort = server.getLocalPort();
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    answer(socket.getInputStream(), socket.getOutputStream());
                } catch (IOException | RuntimeException e) {
                    Log.e("com.daltalin.core", "a shell's command failed", e);
                }
            }
        }, "bridge");
        thread.setDaemon(true);
        thread.start();
    }

    private void answer(InputStream in, OutputStream out) throws IOException {
        // Any app on the device can reach a loopback port; only the shells this app started know the secret.
        if (!MessageDigest.isEqual(field(in).getBytes(StandardCharsets.UTF_8), this.context.shell.bridgeToken.getBytes(StandardCharsets.UTF_8))) {
            return;
        }
        String name = field(in);
        File directory = new File(field(in));
        String[] args = new String[Integer.parseInt(field(in))];
        // A file is named relative to the shell's folder.
        for (int i = 0; i < args.length; i++) {
            File file = new File(field(in));
            args[i] = file.isAbsolute() ? file.getPath() : new File(directory, file.getPath()).getPath();
        }
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        int status = 0;
        try {
            if (!run(name, args, in, out, err)) {
                err.write((name + ": command not found\n").getBytes(StandardCharsets.UTF_8));
                status = 127;
            }
        } catch (Exception e) {
            err.write((name + ": " + e.getMessage() + "\n").getBytes(StandardCharsets.UTF_8));
            status = 1;
        }
        out.write(0);
        out.write(err.toByteArray());
        out.write(0);
        out.write((status + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String field(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b > 0; b = in.read()) {
            bytes.write(b);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }

    /** Returns false when no command has this name. */
    public final boolean run(String name, String[] args, InputStream in, OutputStream out, OutputStream err) throws IOException {
        if (name.equals("open")) {
            OpenFile.open(this.context, args, in, out, err);
        } else if (name.equals("content-uri")) {
            ContentUri.get(this.context, args, in, out, err);
        } else {
            return false;
        }
        return true;
    }
}
