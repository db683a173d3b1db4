package app.htmleditor;

import java.util.List;

/** The HTML registry under the names the CSS and attribute rules read it by. */
public final class ReadSourceTask {
    public static final List elements = HtmlRegistry.elements;
    public static final List ELEMENTS = HtmlRegistry.elements;
    public static final List attributes = HtmlRegistry.attributes;
    public static final kotlin.Lazy DEFAULT_ATTRIBUTES = HtmlRegistry.globalAttributes;

    private ReadSourceTask() {
    }
}
