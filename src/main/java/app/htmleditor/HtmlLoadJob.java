package app.htmleditor;

import android.net.Uri;

import app.browser.ViewIntentHandler;
import app.editor.tasks.SpannableText;
import app.editor.ui.BrainfuckRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Previews the edited HTML file in the built-in browser. Launched as a coroutine block on the
 * core's lifecycle scope.
 */
public final class HtmlLoadJob implements Function2<Object, Object, Object> {
    public final SpannableText text;
    public final BrainfuckRunner runner;
    public final Uri uri;

    public HtmlLoadJob(SpannableText text, BrainfuckRunner runner, Uri uri, Continuation completion) {
        this.text = text;
        this.runner = runner;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ViewIntentHandler) runner.context.getServiceManager().get(ViewIntentHandler.class)).openUri(uri);
        return Unit.INSTANCE;
    }
}
