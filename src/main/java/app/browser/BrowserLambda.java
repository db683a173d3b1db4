package app.browser;

import app.editor.EditorCallback;
import app.editor.tasks.SpannableText;
import app.session.EditorSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The event handler of a session's scaffold (see ScreenActionLambda); no caller runs it. */
public final class BrowserLambda implements Function1 {
    public BrowserLambda(EditorSession session, EditorCallback callback, SpannableText text, Function0 onDone) {
    }

    @Override
    public Object invoke(Object event) {
        throw new IllegalStateException("No browser event handler");
    }
}
