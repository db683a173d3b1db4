/*
 * Coroutine body that parses the stored source with StaticJavaParser and returns the resulting
 * CompilationUnit. create copies the code into a new instance bound to the given continuation, and
 * invoke runs that copy with Unit and returns the parse result.
 */
package app.imports;

import com.github.javaparser.StaticJavaParser;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.function.AsyncFunction;
import kotlin.Unit;
import app.recycler.util.RecyclerViewUtils;

public final class SourceParser extends SuspendLambda implements AsyncFunction {
    public final String code;

    public SourceParser(String code, Continuation completion) {
        super(2, completion);
        this.code = code;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SourceParser(code, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SourceParser) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        // A syntax error is thrown from this call as ParseProblemException rather than returned.
        return StaticJavaParser.parse(code);
    }
}
