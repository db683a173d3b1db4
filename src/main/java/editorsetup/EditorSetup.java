/*
 * Works as a hand-written Kotlin suspend lambda: invoke makes a fresh copy bound to the context
 * and starts invokeSuspend, which acts as a resumable state machine. The first entry registers the
 * intent receiver and takes an iterator over the registered languages. Each language is called
 * with this object as its continuation. A suspended call returns the marker, and once resumed, its
 * result is registered and the loop goes on.
 */
package editorsetup;

import android.content.Intent;
import android.net.Uri;

import com.daltalin.core.ConfigurationCore;
import com.daltalin.core.CoreContext;
import com.daltalin.core.IntentReceiver;
import com.daltalin.editor.EditorWindow;

import app.editor.ui2.ImportGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The editor's startup task: it registers a service that takes every VIEW or EDIT intent for a text
 * file, so that the file opens in an editor window, the one already showing it if there is one, and
 * makes the editor's settings section (ImportGroup).
 */
public final class EditorSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigurationCore core;
    private Object context;
    private java.util.Iterator<?> pending;

    @SuppressWarnings("unchecked")
    public EditorSetup(ConfigurationCore core, Continuation<?> completion) {
        // Arity 2 matches the context and the continuation that invoke takes.
        super(2, (Continuation<Object>) completion);
        this.core = core;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        EditorSetup setup = new EditorSetup(core, completion);
        setup.context = value;
        return (Continuation) setup;
    }

    @Override
    public Object invoke(Object context, Object completion) {
        return ((EditorSetup) (Object) create(context, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoreContext coreContext = (CoreContext) context;
        // pending is null only on the first entry; a resumption finds the iterator where the loop
        // left it.
        if (pending == null) {
            coreContext.getServiceManager().register(new Receiver(coreContext));
            // The languages registered under the editor key; an editor asks each whether it claims its file.
            Object languages = core.plugins.get("com.daltalin.editor.key.plugins");
            pending = (languages == null ? java.util.List.of() : (java.util.List<?>) languages).iterator();
        } else {
            // On a resumption, result is the value that the suspended language call produced.
            coreContext.getServiceManager().register(result);
        }
        while (pending.hasNext()) {
            Object language = pending.next();
            Object created = ((Function2) language).invoke(coreContext, this);
            // The iterator stays in pending, so the next resumption continues with the following
            // language.
            if (created == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return created;
            }
            coreContext.getServiceManager().register(created);
        }
        new ImportGroup(coreContext);
        return Unit.INSTANCE;
    }

    /** Text: no type, text/*, or an application type that is text, such as XML, JSON or a script. */
    static boolean isText(String type) {
        // Example: application/rss+xml ends with xml and application/x-shellscript starts with
        // application/x-sh, so both count as text; image/png does not.
        if (type == null || type.startsWith("text/")) {
            return true;
        }
        return type.startsWith("application/") && (type.endsWith("xml") || type.endsWith("json")
                || type.endsWith("javascript") || type.startsWith("application/x-sh"));
    }

    private static final class Receiver implements IntentReceiver {
        private final CoreContext context;

        Receiver(CoreContext context) {
            this.context = context;
        }

        @Override
        public boolean receive(Intent intent) {
            String action = intent.getAction();
            Uri uri = intent.getData();
            // Only VIEW and EDIT intents that have a text type and a file or content URI are
            // claimed; anything else returns false without opening a window.
            if (uri == null || !(Intent.ACTION_VIEW.equals(action) || Intent.ACTION_EDIT.equals(action))
                    || !isText(intent.getType()) || !("file".equals(uri.getScheme()) || "content".equals(uri.getScheme()))) {
                return false;
            }
            EditorWindow window = null;
            // The loop does not stop at a match, so when several windows show one URI, the last
            // one listed is used.
            for (Object open : context.getWindowManager().windowsOf(EditorWindow.class)) {
                if (((EditorWindow) open).getUri().equals(uri)) {
                    window = (EditorWindow) open;
                }
            }
            if (window == null) {
                window = new EditorWindow(context, uri, null);
            }
            // New and existing windows alike are attached with true and have their group selected.
            window.attach(true);
            context.getWindowManager().selectGroup(window.group);
            return true;
        }

        @Override
        public int getLayer() {
            return 0;
        }
    }
}
