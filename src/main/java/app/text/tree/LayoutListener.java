package app.text.tree;

import app.editor.tasks.SpannableText;

/**
 * A span told of every text change of the SpannableText it is set on: before it (start, removed
 * length, inserted length), after it with the same values, and once the edit is over. The spans
 * answer each hook under one of several names; the other names stay empty. A span that is only a
 * SortDirection is told through the same hooks.
 */
public interface LayoutListener extends SortDirection {
    default void beforeTextChanged(SpannableText text, int start, int before, int count) {
        onEditBegin(text, start, before, count);
        captureRange(text, start, before, count);
        computeRange(text, start, before, count);
        onTextChanging(text, start, before, count);
        onTextInserted(text, start, before, count);
        onTextDeleted(text, start, before, count);
    }

    default void onTextChanged(SpannableText text, int start, int before, int count) {
        onEditEnd(text, start, before, count);
        resetRange(text, start, before, count);
        resetState(text, start, before, count);
    }

    default void afterTextChanged(SpannableText text) {
        onPrepare(text);
        onBeforeEdit(text);
        onAttach(text);
        onAttached(text);
        onInit(text);
    }

    default void onEditBegin(SpannableText text, int start, int before, int count) {
    }

    @Override
    default void captureRange(SpannableText text, int start, int before, int count) {
    }

    default void computeRange(SpannableText text, int start, int before, int count) {
    }

    default void onTextChanging(SpannableText text, int start, int before, int count) {
    }

    default void onTextInserted(SpannableText text, int start, int before, int count) {
    }

    default void onTextDeleted(SpannableText text, int start, int before, int count) {
    }

    default void onEditEnd(SpannableText text, int start, int before, int count) {
    }

    @Override
    default void resetRange(SpannableText text, int start, int before, int count) {
    }

    default void resetState(SpannableText text, int start, int before, int count) {
    }

    default void onPrepare(SpannableText text) {
    }

    @Override
    default void onBeforeEdit(SpannableText text) {
    }

    default void onAttach(SpannableText text) {
    }

    default void onAttached(SpannableText text) {
    }

    default void onInit(SpannableText text) {
    }
}
