package com.daltalin.lang.feature;

import app.editor.CompletionItem;
import app.editor.CompletionSource;
import app.editor.tasks.SpannableText;
import app.text.tree.LayoutListener;
import app.text.tree.TextSpan;
import com.daltalin.lang.LanguageSetup;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the sources of an editor's completion, in order, after each character typed: the first that
 * completes at the caret gives the offers. While the word at the caret grows (or a character of it is
 * deleted) they stay, narrowed to those that match the word; they go when none is left, when the caret
 * leaves the word, or on any other edit.
 */
public final class CompletionListener extends TextSpan implements LayoutListener {
    private final LanguageSetup setup;
    /** What the sources offered for the word at the caret, before narrowing. */
    private List offered = List.of();

    public CompletionListener(LanguageSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onTextChanged(SpannableText text, int start, int before, int count) {
        CompletionProvider completion = setup.getCompletion();
        int caret = start + count;
        boolean typed = before == 0 && count == 1;
        // Offers closed in the popup stay closed.
        if (setup.getCompletions().isEmpty()) {
            offered = List.of();
        }
        if (completion != null && typed) {
            for (Object source : completion.sources) {
                if (source instanceof CompletionSource s && s.canComplete(text, caret)) {
                    offered = s.complete(text, caret);
                    int wordStart = caret;
                    while (wordStart > 0 && isWordPart(text.charAt(wordStart - 1))) {
                        wordStart--;
                    }
                    setup.setWordStart(wordStart);
                    break;
                }
            }
        }
        List narrowed = new ArrayList();
        int wordStart = setup.getWordStart();
        if ((typed || before == 1 && count == 0) && caret >= wordStart && text.subSequence(wordStart, caret).chars().allMatch(c -> isWordPart((char) c))) {
            String word = text.subSequence(wordStart, caret).toString();
            for (Object offer : offered) {
                if (offer instanceof CompletionItem item && item.matches(word)) {
                    narrowed.add(offer);
                }
            }
        }
        if (narrowed.isEmpty()) {
            offered = List.of();
        }
        setup.setCompletions(narrowed);
    }

    /** Whether a character belongs to a word that a completion completes: a name, a tag, a CSS property. */
    private static boolean isWordPart(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '$';
    }

    @Override
    public void onAttached(SpannableText text) {
    }

    @Override
    public void onTextChanging(SpannableText text, int start, int before, int count) {
    }
}
