/*
 * Builds a LanguageSupport for a CoreContext inside a coroutine. invoke first creates a fresh copy
 * bound to the context and then runs its body. The body checks the resumed result and the context
 * before constructing the settings object.
 */
package css;

import checks.Checks;
import app.recycler.util.RecyclerViewUtils;
import com.daltalin.core.CoreContext;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.AsyncFunction;
import kotlin.Unit;
import app.editor.ui.LanguageSupport;

// Coroutine body that creates the CSS settings for a context.
public final class CssSettingsFactory extends SuspendLambda implements AsyncFunction {
	/**
	 * Set only by create and read by invokeSuspend, so the body must run on the instance that
	 * create returned.
	 */
	public Object context;

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		return ((CssSettingsFactory) create((CoreContext) arg0, (kotlin.coroutines.Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object arg0, Continuation arg1) {
		CssSettingsFactory factory = new CssSettingsFactory(2, arg1);
		factory.context = arg0;
		return factory;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		RecyclerViewUtils.throwOnFailure(result);
		Checks.checkParameter("context", (CoreContext) this.context);
		return new LanguageSupport((CoreContext) this.context, 14);
	}

	public CssSettingsFactory(int arg0, Continuation arg1) {
		super(arg0, arg1);
	}


}
