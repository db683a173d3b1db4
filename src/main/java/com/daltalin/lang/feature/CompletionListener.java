package com.daltalin.lang.feature;

import app.editor.CompletionSource;
import app.editor.tasks.SpannableText;
import app.text.tree.LayoutListener;
import app.text.tree.TextSpan;
import com.daltalin.lang.LanguageSetup;
import java.util.List;

/**
 * Asks the sources of an editor's completion, in order, after each character typed: the first that
 * completes at the caret gives the offers; any other edit takes them away.
 */
public final class CompletionListener extends TextSpan implements LayoutListener {
    private final LanguageSetup setup;

    public CompletionListener(LanguageSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onTextChanged(SpannableText text, int start, int before, int count) {
        CompletionProvider completion = setup.getCompletion();
        List offers = List.of();
        if (completion != null && before == 0 && count == 1) {
            for (Object source : completion.sources) {
                if (source instanceof CompletionSource s && s.canComplete(text, start + 1)) {
                    offers = s.complete(text, start + 1);
                    break;
                }
            }
        }
        setup.setCompletions(offers);
    }

    @Override
    public void onAttached(SpannableText text) {
    }

    @Override
    public void onTextChanging(SpannableText text, int start, int before, int count) {
    }
}
