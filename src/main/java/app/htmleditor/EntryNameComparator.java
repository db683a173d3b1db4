/*
 * Orders completion entries by name through j7.l_2.g. Kind 0 compares HtmlElement names and any
 * other kind compares HtmlAttribute names, so passing the other type throws ClassCastException.
 */
package app.htmleditor;

import java.util.Comparator;
import j7.l_2;

public final class EntryNameComparator implements Comparator {
    public final int kind;

    public EntryNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return l_2.g(((HtmlElement) obj).name, ((HtmlElement) obj2).name);
            default:
                return l_2.g(((HtmlAttribute) obj).name, ((HtmlAttribute) obj2).name);
        }
    }
}
