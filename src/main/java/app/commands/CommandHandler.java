package app.commands;

/** What a confirm dialog reports to (see ConfirmDialog.render). */
public interface CommandHandler {
}
