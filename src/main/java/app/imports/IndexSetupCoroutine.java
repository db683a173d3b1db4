/*
 * Rebuilds the Java class index from android.jar into indexFile, then stores the jar's
 * modification time in SharedPreferences and puts a new SqlClassIndex in IndexHolder. invoke makes
 * a fresh instance through create and runs invokeSuspend at once; the body has no suspension
 * point, so all of the work finishes in that one call.
 */
package app.imports;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.function.AsyncFunction;
import app.index.JavaIndexer;
import kotlin.Unit;
import app.lang.index.IndexHolder;
import app.recycler.util.RecyclerViewUtils;

import classindex.SqlClassIndex;

import java.io.File;

/**
 * Background rebuild of the Java class index from android.jar. The jar's date is stored once the
 * index is written, so the next start opens it without rebuilding.
 */
public final class IndexSetupCoroutine extends SuspendLambda implements AsyncFunction {
    public final JavaIndexer indexer;
    public final File androidJar;
    public final File indexFile;
    public final SharedPreferences prefs;

    public IndexSetupCoroutine(JavaIndexer indexer, File androidJar, File indexFile, SharedPreferences prefs, Continuation completion) {
        super(2, completion);
        this.indexer = indexer;
        this.androidJar = androidJar;
        this.indexFile = indexFile;
        this.prefs = prefs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IndexSetupCoroutine(indexer, androidJar, indexFile, prefs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IndexSetupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);
        JavaIndexer.writeIndex(indexer, androidJar, indexFile);
        // The date is written only after writeIndex returns, so if writing throws, neither the
        // stored date nor IndexHolder.index changes. apply() saves the preference asynchronously.
        prefs.edit().putLong("com.daltalin.lang.java.key.index_date", androidJar.lastModified()).apply();
        // The index is opened from the file just written and replaces the one earlier readers of
        // IndexHolder.index saw.
        IndexHolder.index = new SqlClassIndex(indexFile);
        return Unit.INSTANCE;
    }
}
