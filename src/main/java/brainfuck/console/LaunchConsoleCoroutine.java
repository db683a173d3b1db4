/*
 * Coroutine body that starts a console run for the window's current file name. It builds a
 * WindowHolder and a new ConsoleSession, which starts the interpreter thread. It then builds an
 * editor view state over the session's text with the given view mode. Finally it publishes the
 * view and session as the window's session and turns the log view on. create makes a fresh
 * instance with the same window and mode, and invoke runs it straight through without suspending.
 */
package brainfuck.console;

import app.windows.WindowHolder;

import app.editor.view.SettingsState;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;

import app.recycler.util.RecyclerViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

import app.runtime.Equalities;

public final class LaunchConsoleCoroutine extends SuspendLambda implements B7.e_2 {


    public final BrainfuckConsoleWindow wind;
    public final int viewMode;

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        BrainfuckConsoleWindow window = wind;
        String name = (String) window.fileName.getValue();
        // The file name is checked here, before any session or thread is created.
        Equalities.checkNotNull(name);
        WindowHolder holder = new WindowHolder(17, window);
        ConsoleSession session = new ConsoleSession(name, holder);

        SettingsState view = new SettingsState(window.context, viewMode,
                session.text);
        view.setInputType(0);
        // The view and the session are wrapped together so the window holds them, and swaps them,
        // as one value.
        ConsoleContent content = new ConsoleContent(view, session);
        window.session.setValue(content);
        window.showLogs.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }


    public LaunchConsoleCoroutine(BrainfuckConsoleWindow window, int viewMode, Continuation continuation) {
        super(2, continuation);
        this.wind = window;
        this.viewMode = viewMode;
    }


    @Override
        public final Continuation create(Object value, Continuation completion) {
            return new LaunchConsoleCoroutine(wind, viewMode, completion);
        }

    @Override
    public final Object g(Object value, Object value1) {
        return invoke(value, value1);
    }

    @Override
       public final Object invoke(Object value, Object value1) {
            return ((LaunchConsoleCoroutine) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
        }


}
