package language;

import android.net.Uri;

import app.editor.tasks.SpannableText;
import app.editor.ui.LanguageSource;
import app.menu.LayoutScope;
import app.runtime.UiComposer;

import com.daltalin.core.CoreContext;

import ui.ContentScope;

/**
 * The editor support of one language: its settings section, the files it claims and the item it
 * makes for an open file it claims.
 */
public abstract class SingleImport extends app.editor.ui2.SingleImport {
    public SingleImport(CoreContext context) {
        super(context);
    }

    /** The language's settings rows; a language without settings draws none. */
    public void Content(ContentScope contentScope, V.p_2 composer, int $changed) {
    }

    public abstract LanguageSource createSource(Uri uri, SpannableText text);

    public abstract boolean matchesFileType(Uri uri);

    @Override
    public void settingsContent(LayoutScope layoutScope, UiComposer composer, int changed) {
        Content(new ContentScope(), (V.p_2) composer, changed);
    }
}
