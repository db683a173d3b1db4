package app.components;

import app.commands.CommandHandler;
import app.ui2.ComposeHost;

/** A dialog that asks before a command runs; no caller composes it. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void render(CommandHandler handler, ComposeHost host, String message, d0.b_2 content, boolean dismissible,
            V.p_2 composer, int changed) {
    }
}
