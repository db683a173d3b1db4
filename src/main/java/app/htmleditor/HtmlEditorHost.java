/*
 * Plain FileHandler over a CoreContext, created by EditorStateCoroutine.
 */
package app.htmleditor;

import app.browser.FileHandler;
import com.daltalin.core.CoreContext;

public final class HtmlEditorHost extends FileHandler {
    public HtmlEditorHost(CoreContext coreContext) {
        super(coreContext);
    }
}
