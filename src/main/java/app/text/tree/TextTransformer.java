/*
 * Maps a char sequence for a span tree node, given two ints.
 */
package app.text.tree;

import app.editor.tasks.SpanTreeNode;

public interface TextTransformer extends SpanMarkerType {
    CharSequence transform(CharSequence charSequence, SpanTreeNode spanTreeNode, int i, int i2);
}
