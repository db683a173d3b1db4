package app.analyzer;

import app.editor.tasks.SpannableText;
import app.editor.ui.BrainfuckRunner;
import app.editor.ui3.EditorUiUtils;
import app.recycler.util.RecyclerViewUtils;
import app.text.search.Regex;
import com.daltalin.core.CoreContext;
import concurrency.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.AsyncFunction;
import kotlin.Unit;
import runtime.Equality;
import suspending.SuspendLambda;
import utils.UriUtils;

import java.io.File;

/**
 * Adds the TODO analyzer to the editor text or removes it from there.
 */
public final class AnalyzerStartCoroutine extends SuspendLambda implements AsyncFunction {
    public final
    boolean enabled;                        // Flag indicating if TODO analysis is enabled

    public final
    BrainfuckRunner analyzerHolder;            // Holder with the context, the uri and the editor text

    public AnalyzerStartCoroutine(boolean enabled, BrainfuckRunner analyzerHolder, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.analyzerHolder = analyzerHolder;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the copy shares this instance's flag and holder.
        return new AnalyzerStartCoroutine(enabled, analyzerHolder, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        AnalyzerStartCoroutine coroutine = (AnalyzerStartCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit result = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so callers always see Unit.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        if (enabled) {
            Regex todoKey = TodoAnalyzer.TODO_KEY;
            CoreContext ctx = analyzerHolder.context;
            File file = UriUtils.toFile(analyzerHolder.uri);
            Equality.checkParameter("context", ctx);
            File packageDir = EditorUiUtils.findProjectRoot(file);
            // The project root becomes the analyzer's sourceFile, the directory that aapt and ecj
            // run against. The edited file goes into the third parameter, whose name only sets the
            // name of the result file. If the file has no project root, no analyzer is created and
            // the text is left as it is.
            TodoAnalyzer analyzer = packageDir == null ? null : new TodoAnalyzer(ctx, packageDir, file);
            if (analyzer != null) {
                analyzerHolder.text.addSpan(analyzer, 0);
            }
        } else {
            SpannableText spannable = analyzerHolder.text;
            spannable.getClass();
            // The span is looked up using the text length as the position, and a missing span is
            // simply skipped.
            TodoAnalyzer todoAnalyzer = (TodoAnalyzer) spannable.findSpan(spannable.length(), TodoAnalyzer.class);
            if (todoAnalyzer != null) {
                analyzerHolder.text.removeSpan(todoAnalyzer);
            }
        }
        return Unit.INSTANCE;
    }
}
