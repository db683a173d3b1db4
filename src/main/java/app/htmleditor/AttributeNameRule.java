/*
 * Works out where HTML name completion applies and which candidates it offers. Kind 0, the
 * ATTRIBUTE_AFTER_SPACE instance, fires after a space inside a tag. It offers the list held by the
 * HtmlElement that matches the tag's name. Every other kind, such as ATTRIBUTE_AFTER_TAG_OPEN,
 * fires right after '<' and offers the whole ELEMENTS list.
 */
package app.htmleditor;

import app.editor.CompletionProvider;
import app.editor.TagScanner;
import app.editor.tasks.SpanTreeNode;
import app.files.Calls;
import css.CssLazyAction;
import editor.indent.TextQueries;

import java.util.Iterator;
import java.util.List;

public final class AttributeNameRule implements CompletionProvider {
    public static final AttributeNameRule ATTRIBUTE_AFTER_SPACE;
    public static final AttributeNameRule ATTRIBUTE_AFTER_TAG_OPEN;

    static {
        AttributeNameRule attributeNameRule = new AttributeNameRule(0);
        ATTRIBUTE_AFTER_SPACE = attributeNameRule;
        AttributeNameRule attributeNameRule2 = new AttributeNameRule(1);
        ATTRIBUTE_AFTER_TAG_OPEN = attributeNameRule2;
    }
    /**
     * Chooses the branch in both methods. 0 is the after-space rule, and any other value, not only
     * 1, takes the default branch.
     */
    public final int kind;

    public AttributeNameRule(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean isApplicable(SpanTreeNode spanTreeNode, int i) {
        switch (this.kind) {
            case 0:
                Character before = K7.m_2.z0(i - 1, spanTreeNode);
                boolean result = false;
                // The position before i must give a space and i must not be inside quotes, so a
                // space typed within an attribute value offers nothing.
                if (before != null && before.charValue() == ' ' && !TextQueries.isInsideQuotes(spanTreeNode, i)) {
                    Character current = K7.m_2.z0(i, spanTreeNode);
                    // A '<' at i, or no tag name from TagScanner at i, rules kind 0 out.
                    if ((current == null || current.charValue() != '<') && TagScanner.tagNameAt(i, spanTreeNode) != null) {
                        result = true;
                    }
                }
                return result;
            default:
                Character previous = K7.m_2.z0(i - 1, spanTreeNode);
                return previous != null && previous.charValue() == '<' && !TextQueries.isInsideQuotes(spanTreeNode, i);
        }
    }

    @Override
    public final List getCompletions(SpanTreeNode spanTreeNode, int i) {
        Object element;
        List list;
        switch (this.kind) {
            case 0:
                // The tag name comes from running a CssLazyAction through Calls. A null result
                // skips the lookup and returns o7.w_2.f.
                String tagName = (String) Calls.call(new CssLazyAction(i, 1, spanTreeNode));
                if (tagName != null) {
                    // This is a linear search for the first element whose name C7.l_2.a pairs with
                    // tagName; element is left null when the list runs out.
                    Iterator it = ReadSourceTask.ELEMENTS.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            element = null;
                            break;
                        }
                        element = it.next();
                        if (C7.l_2.a(((HtmlElement) element).name, tagName)) {
                            break;
                        }
                    }
                    HtmlElement htmlElement = (HtmlElement) element;
                    // An unmatched tag name and a null lazy list both fall back to
                    // DEFAULT_ATTRIBUTES.
                    if (htmlElement != null) {
                        list = (List) htmlElement.lazyContent.getValue();
                        if (list != null) {
                            return list;
                        }
                    }
                    return (List) ReadSourceTask.DEFAULT_ATTRIBUTES.getValue();
                }
                list = (List) o7.w_2.f;
                return list;
            default:
                return ReadSourceTask.ELEMENTS;
        }
    }
}
