/*
 * Builds, from three string tables, the lists of HTML elements and attributes that completion
 * offers. The static initializer parses the elements and the element-bound attributes once, using
 * a name map to turn each attribute's owner names into HtmlElement objects. Global attributes are
 * parsed only when globalAttributes is first read. Rows are split on the bar character, and both
 * eager lists are read-only.
 */
package app.htmleditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The HTML elements and attributes that completion offers. Global attributes apply to every
 * element; each other attribute lists the elements it applies to.
 */
public final class HtmlRegistry {
    /**
     * Each row is name|description. A leading ! marks a deprecated element and is stripped from
     * the name, so !font becomes the element font with the deprecated flag set.
     */
    private static final String[] ELEMENT_TABLE = {
        "a|Hyperlink", "abbr|Abbreviation", "address|Contact information", "area|Image map area",
        "article|Self-contained composition", "aside|Side content", "audio|Sound content", "b|Bold text",
        "base|Base URL for relative URLs", "blockquote|Quotation block", "body|Document body", "br|Line break",
        "button|Clickable button", "canvas|Drawing surface", "caption|Table caption", "code|Code fragment",
        "div|Generic container", "dl|Description list", "dt|Description term", "dd|Description details",
        "em|Emphasis", "fieldset|Group of form controls", "figure|Figure", "footer|Footer", "form|Form",
        "h1|Heading level 1", "h2|Heading level 2", "h3|Heading level 3", "h4|Heading level 4",
        "h5|Heading level 5", "h6|Heading level 6", "head|Document metadata", "header|Header",
        "hr|Thematic break", "html|Document root", "i|Italic text", "iframe|Inline frame", "img|Image",
        "input|Form input", "label|Form control label", "legend|Fieldset caption", "li|List item",
        "link|External resource link", "main|Main content", "meta|Metadata", "nav|Navigation links",
        "noscript|Content without scripts", "ol|Ordered list", "option|Select option", "p|Paragraph",
        "pre|Preformatted text", "script|Script", "section|Document section", "select|Drop-down list",
        "source|Media source", "span|Generic inline container", "strong|Strong importance", "style|Style sheet",
        "table|Table", "tbody|Table body", "td|Table cell", "textarea|Multi-line text input",
        "tfoot|Table footer", "th|Table header cell", "thead|Table head", "title|Document title",
        "tr|Table row", "u|Underlined text", "ul|Unordered list", "video|Video content",
        "!center|Centered content", "!font|Font settings", "!marquee|Scrolling text"
    };
    /**
     * Rows are name|description, and they are parsed only by readGlobalAttributes, on the first
     * access of globalAttributes.
     */
    private static final String[] GLOBAL_TABLE = {
        "accesskey|Keyboard shortcut", "class|Style classes", "contenteditable|Whether the content is editable",
        "dir|Text direction", "draggable|Whether the element can be dragged", "hidden|Hides the element",
        "id|Unique identifier", "lang|Language of the content", "spellcheck|Spell checking",
        "style|Inline style", "tabindex|Tab order", "title|Advisory information"
    };
    /**
     * Rows are name|description|owners, where owners is a space-separated list of element names as
     * they stand after the ! is stripped. href, for instance, gets the elements a, area, base and
     * link. A name absent from ELEMENT_TABLE would put null into the owner list.
     */
    private static final String[] ATTRIBUTE_TABLE = {
        "href|Link target|a area base link", "target|Browsing context|a area base form",
        "rel|Relationship|a area link", "download|Download instead of navigating|a area",
        "src|Source URL|audio iframe img input script source video", "alt|Alternative text|area img input",
        "width|Width|canvas iframe img input video", "height|Height|canvas iframe img input video",
        "type|Type|button input link script source style ol", "name|Name|button form iframe input meta select textarea",
        "value|Value|button input li option", "disabled|Disables the control|button fieldset input option select textarea",
        "action|Form submission URL|form", "method|Form submission method|form",
        "placeholder|Hint shown while empty|input textarea", "required|Must be filled in|input select textarea",
        "checked|Checked state|input", "readonly|Read-only|input textarea", "maxlength|Maximum length|input textarea",
        "for|Labelled control|label", "charset|Character encoding|meta script", "content|Metadata value|meta",
        "controls|Shows playback controls|audio video", "autoplay|Plays automatically|audio video",
        "loop|Plays in a loop|audio video", "selected|Selected option|option", "multiple|Allows several values|input select",
        "colspan|Columns spanned|td th", "rowspan|Rows spanned|td th", "rows|Visible lines|textarea",
        "cols|Visible columns|textarea", "async|Runs asynchronously|script", "defer|Runs after parsing|script",
        "media|Media query|link source style", "start|First number|ol", "reversed|Counts down|ol"
    };

    public static final List elements;
    public static final List attributes;
    /**
     * Kotlin's lazy without a mode is synchronized, so the list is built at most once even when
     * several threads first read it together.
     */
    public static final kotlin.Lazy globalAttributes = kotlin.LazyKt.lazy(HtmlRegistry::readGlobalAttributes);

    static {
        // Static initializers run top to bottom, so the tables above are already filled here.
        // Elements are parsed before attributes because the owner lookup needs byName to be
        // complete.
        List<HtmlElement> elementList = new ArrayList<>();
        Map<String, HtmlElement> byName = new HashMap<>();
        for (String row : ELEMENT_TABLE) {
            // split takes a regex, and an unescaped bar would match the empty string and split
            // between every character, hence the escape.
            String[] parts = row.split("\\|");
            boolean deprecated = parts[0].startsWith("!");
            HtmlElement element = new HtmlElement(deprecated ? parts[0].substring(1) : parts[0], parts[1], deprecated);
            elementList.add(element);
            // A repeated name would keep both rows in elements, while byName, and so every owner
            // lookup, would see only the later one.
            byName.put(element.name, element);
        }
        List<HtmlAttribute> attributeList = new ArrayList<>();
        for (String row : ATTRIBUTE_TABLE) {
            String[] parts = row.split("\\|");
            List<HtmlElement> owners = new ArrayList<>();
            for (String name : parts[2].split(" ")) {
                owners.add(byName.get(name));
            }
            attributeList.add(new HtmlAttribute(parts[0], parts[1], false, owners));
        }
        // The lists are wrapped only after they are filled, and callers get lists whose add or
        // remove throws UnsupportedOperationException.
        elements = Collections.unmodifiableList(elementList);
        attributes = Collections.unmodifiableList(attributeList);
    }

    private HtmlRegistry() {
    }

    private static List readGlobalAttributes() {
        List<HtmlAttribute> list = new ArrayList<>();
        for (String row : GLOBAL_TABLE) {
            String[] parts = row.split("\\|");
            // Owners stay empty here: a global attribute applies to every element by living in
            // this separate list, not by listing the elements.
            list.add(new HtmlAttribute(parts[0], parts[1], false, Collections.emptyList()));
        }
        return list;
    }
}
