package app.analyzer;

import app.console.ConsoleFeature;
import app.editor.ui.BrainfuckRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compiles and runs the edited Java file in the console, through the package environment's
 * javabuilder. Launched as a coroutine block on the core's lifecycle scope.
 */
public final class RunCodeJob implements Function2<Object, Object, Object> {
    public final BrainfuckRunner runner;

    public RunCodeJob(BrainfuckRunner runner, Continuation completion) {
        this.runner = runner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConsoleFeature console = (ConsoleFeature) runner.context.getServiceManager().get(ConsoleFeature.class);
        console.runInConsole("javabuilder", "-r", o7.B_2.w(runner.uri).getPath());
        return Unit.INSTANCE;
    }
}
