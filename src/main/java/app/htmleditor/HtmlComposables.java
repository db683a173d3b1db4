/*
 * Holds a d0.b_2 built around HtmlPlaceholderContent with fixed arguments.
 */
package app.htmleditor;

import d0.b_2;

public abstract class HtmlComposables {
    public static final b_2 CONTENT = new b_2(1905038754, HtmlPlaceholderContent.INSTANCE, false);
}
