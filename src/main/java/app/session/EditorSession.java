package app.session;

/** An editing session (see ScreenActionLambda). */
public final class EditorSession {
}
