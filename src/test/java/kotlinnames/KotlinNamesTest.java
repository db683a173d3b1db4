/*
 * Runs Kotlin-compiled classes of the app from Java against the Kotlin runtime and
 * kotlinx.coroutines: one test starts a suspend lambda as a coroutine and checks its result and
 * log line, the other checks a constructor's null check on a parameter.
 */
package kotlinnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.imports.SingleImport;
import app.session.ConfigFetchLambda;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The renamed Kotlin names run the first commit's code on the real kotlin-stdlib and kotlinx.coroutines. */
@RunWith(RobolectricTestRunner.class)
public class KotlinNamesTest {
    @Test
    public void firstCommitSuspendLambdaRunsOnKotlinxDispatcher() throws Exception {
        // resumeWith completes this future with the coroutine's final result, so the test thread
        // can wait on it with a timeout.
        CompletableFuture<Object> done = new CompletableFuture<>();
        Continuation<Object> completion = new Continuation<Object>() {
            public CoroutineContext getContext() { return Dispatchers.getDefault(); }
            public void resumeWith(Object result) { done.complete(result); }
        };
        // "timeout" is passed as the lambda's receiver, and the completion's context runs the
        // coroutine on Dispatchers.getDefault().
        ContinuationKt.startCoroutine(new ConfigFetchLambda(2, null), "timeout", completion);
        // A lambda returning Unit resumes with kotlin.Unit.INSTANCE.
        assertSame(kotlin.Unit.INSTANCE, done.get(10, TimeUnit.SECONDS));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("SessionConfigFetcher").get(0);
        assertTrue(item.msg, item.msg.endsWith("remote configs: timeout"));
    }

    @Test
    public void renamedParameterCheckThrowsOnNull() {
        // The NullPointerException's message must name the parameter, qualifiedName.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new SingleImport(null, false));
        assertTrue(e.getMessage(), e.getMessage().contains("qualifiedName"));
        // For java.util.List, name() gives List.
        assertEquals("List", new SingleImport("java.util.List", false).name());
    }
}
