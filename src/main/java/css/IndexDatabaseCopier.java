/*
 * invoke binds a CoreContext to a fresh instance and runs the body once. The body builds the
 * indexer first, then compares a stored version number with 2. On a mismatch it streams a raw
 * resource into the app's files directory and records the new version. Exceptions during the copy
 * are printed and swallowed, so the indexer is returned either way.
 */
package css;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import checks.Checks;
import app.recycler.util.RecyclerViewUtils;
import com.daltalin.core.CoreContext;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import app.index.JavaIndexer;
import kotlin.Unit;
import prefs.PrefsHelper;
import streams.Closeables;
import streams.Streams;

// Coroutine body that copies the bundled CSS index database into app storage
// when the stored database version differs, and returns the indexer.
@SuppressWarnings("unchecked")
public final class IndexDatabaseCopier extends SuspendLambda implements AsyncFunction {
	public Object context;

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		return ((IndexDatabaseCopier) create((CoreContext) arg0, (kotlin.coroutines.Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object arg0, Continuation arg1) {
		IndexDatabaseCopier copier = new IndexDatabaseCopier(2, arg1);
		copier.context = arg0;
		return copier;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			RecyclerViewUtils.throwOnFailure(result);
			CoreContext coreContext = (CoreContext) this.context;
			Checks.checkParameter("context", coreContext);
			JavaIndexer indexer = new JavaIndexer(coreContext, 6);
			SharedPreferences prefs = PrefsHelper.getPreferences(coreContext);
			// A missing key reads as -1, so a first run always copies. The version is written only
			// after the copy completes, so a failed copy is retried next time.
			if (prefs.getInt("com.daltalin.css.key.index_database_version", -1) != 2) {
				try {
					File indexFile = new File(coreContext.getFilesDir(), "system/index/css/index.db");
					File parentDir = indexFile.getParentFile();
					if (parentDir != null) {
						// The mkdirs result is ignored; if the directory cannot be made,
						// FileOutputStream throws and the catch below prints it.
						parentDir.mkdirs();
					}
					InputStream newIn = coreContext.getResources().openRawResource(2131820547);
					try {
						FileOutputStream out = new FileOutputStream(indexFile);
						try {
							Checks.checkNotNull(newIn);
							Streams.copy(newIn, out, 8192);
						} catch (Throwable th) {
							// Closes the output with the pending failure attached before
							// rethrowing; the outer handler then closes the input.
							Closeables.closeFinally(out, th);
							throw th;
						}
						Closeables.closeFinally(out, null);
					} catch (Throwable th2) {
						Closeables.closeFinally(newIn, th2);
						throw th2;
					}
					Closeables.closeFinally(newIn, null);
					SharedPreferences.Editor edit = prefs.edit();
					edit.putInt("com.daltalin.css.key.index_database_version", 2);
					edit.apply();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return indexer;
		} catch (Throwable th3) {
			throw rethrow(th3);
		}
	}

	public IndexDatabaseCopier(int arg0, Continuation arg1) {
		super(arg0, arg1);
	}

	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}

}
