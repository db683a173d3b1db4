/*
 * Coroutine step that turns a CoreContext into an HtmlEditorHost, shaped like
 * EditorContextCoroutine. b copies the argument into a new instance's scope, g chains b and r, and
 * r reads scope, so it depends on b having run first.
 */
package app.htmleditor;

import com.daltalin.core.CoreContext;

public final class EditorStateCoroutine extends u7.i_2 implements B7.e_2 {
    public Object scope;

    public EditorStateCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        EditorStateCoroutine editorStateCoroutine = new EditorStateCoroutine(2, continuation);
        editorStateCoroutine.scope = obj;
        return editorStateCoroutine;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((EditorStateCoroutine) b((CoreContext) obj, (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        app.recycler.util.Y_2.q(obj);
        CoreContext coreContext = (CoreContext) this.scope;
        C7.l_2.f("context", coreContext);
        return new HtmlEditorHost(coreContext);
    }
}
