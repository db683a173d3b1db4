package app.editor.ui;

import android.net.Uri;

import app.editor.tasks.SpannableText;

import com.daltalin.core.CoreContext;

/**
 * The language item of one open file, under the name LanguageSupport.createSource hands it out by.
 */
public final class LanguageSource extends BrainfuckRunner {
    public LanguageSource(CoreContext context, Uri uri, SpannableText text, int kind) {
        super(context, uri, text, kind);
    }
}
