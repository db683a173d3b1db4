/*
 * Fills a lazy column with the console rows: k takes the column's scope and adds as many items as
 * the window's history holds at the moment k runs. Each row is drawn by a ConsoleMessageContent
 * given that history and window.
 */
package app.browser;

import androidx.compose.foundation.lazy.LazyListScope;

import com.daltalin.browser.BrowserWindow;

/** The list content of a BrowserWindow's console panel (kind 3): one row per console message. */
public final class ImportGroup implements B7.c_2 {
    public final BrowserWindow window;
    public final int kind;

    public ImportGroup(BrowserWindow browserWindow, int i) {
        this.window = browserWindow;
        this.kind = i;
    }

    @Override
    public final Object k(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        C7.l_2.f("$this$LazyColumn", scope);
        // The count is read once here, so rows follow the history's size only when k runs again.
        scope.items(this.window.history.size(), null, null, new d0.b_2(-1290514839, new ConsoleMessageContent(this.window.history, this.window, 0), true));
        return kotlin.Unit.INSTANCE;
    }
}
