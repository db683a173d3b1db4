/*
 * A TextSpan predicate that returns false only for a mappable span of style 5 or 6 whose include
 * flag is set and which starts before the editor's length.
 */
package app.text.tree;

import app.editor.tasks.SpannableEditor;
import editor.TextSpan;
import functions.OneArgFunction;

public final class StyleFilter implements OneArgFunction {

    public final boolean includeFive, includeSix;
    public final SpannableEditor editor;

    public StyleFilter(boolean includeFive, boolean includeSix, SpannableEditor editor) {
        this.includeFive = includeFive;
        this.includeSix = includeSix;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        var it = (TextSpan) obj;
        // The low four bits hold the style type, bit 0x80 the mappable flag
        var styleType = it.getFlags() & 0xf;
        var mappable = (it.getFlags() & 0x80) != 0;
        // For example, flags 0x85 with includeFive set and a start below editor.length() give
        // false, while flags 0x05 give true.
        return ((styleType != 5 || !includeFive) &&
                (styleType != 6 || !includeSix)) ||
                !mappable || it.getStart() >= editor.length();
    }
}
