/*
 * Decides from the text and the cursor offset which kind of CSS completion applies, and supplies
 * the candidate items for it. The seven shared instances differ only in kind, and matches,
 * suggestions and toString each switch on that value. At-rules, pseudo-classes, pseudo-elements,
 * properties and values are read from the editor's SQLite database, which is reached through the
 * Context of the view showing the text. Attributes and elements come from ReadSourceTask's static
 * lists. findNameAt serves the value trigger by finding the property whose value is being typed.
 */
package css;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.editor.CompletionTrigger;
import app.editor.EditorSupport;
import app.editor.tasks.SourceEdits;
import app.editor.tasks.TextRange;
import app.editor.TextSpan;
import app.files.LazyExecutor;
import app.htmleditor.HtmlElement;
import app.htmleditor.ReadSourceTask;

import editor.indent.CssText;
import editor.indent.ImportedName;
import editor.indent.SelectorMatcher;

import views.ViewLookup;

import chars.CharClass;

import collections.CollectionUtils;
import collections.EmptyItems;

import io.Closeables;

import lang.Checks;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CssTrigger implements CompletionTrigger {

    /**
     * The kinds map as follows: 0 at-rule, 1 attribute, 2 element, 3 property, 4 pseudo-class, 5
     * pseudo-element, and any other value (here 6) the property value.
     */
    public static final CssTrigger element = new CssTrigger(2);
    public static final CssTrigger attribute = new CssTrigger(1);
    public static final CssTrigger pseudoClass = new CssTrigger(4);
    public static final CssTrigger pseudoElement = new CssTrigger(5);
    public static final CssTrigger property = new CssTrigger(3);
    public static final CssTrigger value = new CssTrigger(6);
    public static final CssTrigger atRule = new CssTrigger(0);

    // Selects the trigger variant handled by each method.
    public final int kind;

    public CssTrigger(int i) {
        this.kind = i;
    }

    /** Returns the property name at or before the given offset, or null. */
    public static String findNameAt(TextSpan textSpan, int i) {
        // When LazyExecutor reports it is not available, the lookup is handed to
        // LazyExecutor.execute as a CssLazyAction carrying the offset and text, and its result is
        // returned as the name.
        if (!LazyExecutor.isAvailable()) {
            return (String) LazyExecutor.execute(new CssLazyAction(i, 0, textSpan));
        }
        // First case: the cursor already lies in a property-name scope, and the trimmed text of
        // that scope is the answer.
        ImportedName propertyName = CssTriggerRegistry.propertyName;
        TextRange range = SelectorMatcher.findSpan(textSpan, propertyName, i, i);
        if (range != null) {
            return StringUtils.trim(textSpan.slice(range.start(), range.end())).toString();
        }
        // Otherwise the search looks back from the character before the cursor; the line start is
        // clamped to offset 0 so that a cursor at offset 0 still gets a valid line.
        int before = i - 1;
        int lineStart = SourceEdits.lineStartOf(before < 0 ? 0 : before, textSpan);
        // Finds the nearest ':' or ';' at or before i - 1; only a ':' puts the cursor in a
        // declaration value, because a ';' ends the previous declaration.
        int separator = StringUtils.lastIndexOfAny(textSpan, new char[]{':', ';'}, before, false);
        Character ch = StringUtils.charAtOrNull(separator, textSpan);
        if (ch != null && ch.charValue() == ':') {
            int beforeColon = separator - 1;
            // The colon must be on the cursor's line and not at offset 0. Example: in "color: r"
            // with the cursor at 8, the colon is at 5, the last non-space before it is at 4, and
            // the property-name scope is looked up at 5, just past "color".
            if (beforeColon >= 0 && separator >= lineStart) {
                int nameEnd = CssText.lastNonSpace(textSpan, beforeColon) + 1;
                TextRange nameRange = SelectorMatcher.findSpan(textSpan, propertyName, nameEnd, nameEnd);
                if (nameRange != null) {
                    return StringUtils.trim(textSpan.slice(nameRange.start(), nameRange.end())).toString();
                }
            }
        }
        // Reached when the separator is a ';', lies on an earlier line, is missing, or no
        // property-name scope is found there.
        return null;
    }

    @Override
    public final boolean matches(TextSpan textSpan, int i) {
        switch (this.kind) {
            case 0: {
                // At-rule: the character just before the cursor must be '@' and the cursor must
                // not be inside a comment; at offset 0 there is no previous character, so this is
                // false.
                Character ch = StringUtils.charAtOrNull(i - 1, textSpan);
                return ch != null && ch.charValue() == '@' && !CssText.inComment(textSpan, i);
            }
            case 1: {
                // Attribute: the same test, with '[' in place of '@'.
                Character ch = StringUtils.charAtOrNull(i - 1, textSpan);
                return ch != null && ch.charValue() == '[' && !CssText.inComment(textSpan, i);
            }
            case 2: {
                // True when, comments aside, only whitespace follows the last '}' or ','.
                int start = i - 1;
                // At offset 0 the scan is skipped and the element trigger matches.
                if (start != -1) {
                    // Scanning starts just after the last '}' before the cursor, so text from
                    // earlier rules does not count.
                    int index = StringUtils.lastIndexOf(textSpan, '}', start, 4) + 1;
                    boolean inComment = false;
                    boolean afterSeparator = true;
                    for (; index < i; index++) {
                        char charAt = textSpan.charAt(index);
                        // Comment tracking: a '/' followed by '*' opens a comment, a '/' preceded
                        // by '*' closes it, and any other '/' changes neither flag.
                        if (charAt == '/') {
                            Character next = StringUtils.charAtOrNull(index + 1, textSpan);
                            if (next == null || next.charValue() != '*') {
                                Character previous = StringUtils.charAtOrNull(index - 1, textSpan);
                                if (previous != null && previous.charValue() == '*') {
                                    inComment = false;
                                }
                            } else {
                                inComment = true;
                            }
                        } else {
                            // A '{' outside a comment means the cursor is already inside a
                            // declaration block, so an element name does not fit.
                            if (!inComment && charAt == '{') {
                                return false;
                            }
                            if (!inComment && charAt == ',') {
                                afterSeparator = true;
                            } else if (!inComment && !CharClass.isWhitespace(charAt)) {
                                afterSeparator = false;
                            }
                        }
                    }
                    // Example: after "a {} b, " the 'b' clears afterSeparator, the ',' sets it
                    // again and the trailing space leaves it set, so the trigger matches; after "a
                    // {} b" it does not.
                    if (inComment || !afterSeparator) {
                        return false;
                    }
                }
                return true;
            }
            case 3: {
                // Finds the '{' or ';' before the cursor that is not inside a comment.
                int boundary = i;
                while (true) {
                    // Each pass searches from boundary - 1, so a '{' or ';' inside a comment is
                    // passed over by searching again before it; reaching offset 0, or finding
                    // nothing, ends with -1.
                    if (boundary != 0) {
                        boundary = StringUtils.lastIndexOfAny(textSpan, new char[]{'{', ';'}, boundary - 1, false);
                        if (boundary != -1) {
                            if (!CssText.inComment(textSpan, boundary)) {
                                break;
                            }
                            continue;
                        }
                    }
                    boundary = -1;
                    break;
                }
                // With no boundary, as in text that has no '{' or ';' before the cursor, the
                // property trigger does not match.
                boolean result = false;
                if (boundary != -1) {
                    boolean inComment = false;
                    // Only whitespace and comments may follow the boundary, and any other
                    // character rejects. Example: for "p {  " with the cursor at 5, the boundary
                    // is 2 and offsets 3 and 4 are spaces, so the trigger matches.
                    for (int index = boundary + 1; index < i; index++) {
                        char charAt = textSpan.charAt(index);
                        if (charAt == '/') {
                            Character next = StringUtils.charAtOrNull(index + 1, textSpan);
                            if (next == null || next.charValue() != '*') {
                                Character previous = StringUtils.charAtOrNull(index - 1, textSpan);
                                if (previous != null && previous.charValue() == '*') {
                                    inComment = false;
                                }
                            } else {
                                inComment = true;
                            }
                        } else if (!inComment && !CharClass.isWhitespace(charAt)) {
                            return false;
                        }
                    }
                    // A comment that is still open at the cursor also rejects.
                    result = !inComment;
                }
                return result;
            }
            case 4: {
                // Pseudo-class: the last non-space character before the cursor must be a lone ':',
                // with no ':' on either side, and it must lie in the selector scope.
                int end = i - 1;
                if (end != -1) {
                    int colon = CssText.lastNonSpace(textSpan, end);
                    if (textSpan.charAt(colon) == ':') {
                        int beforeColon = colon - 1;
                        Character previous = StringUtils.charAtOrNull(beforeColon, textSpan);
                        if (previous == null || previous.charValue() != ':') {
                            Character next = StringUtils.charAtOrNull(colon + 1, textSpan);
                            // A colon at offset 0 has no word before it, so it fails.
                            if ((next == null || next.charValue() != ':') && SelectorMatcher.matchesAt(textSpan, CssTriggerRegistry.selector, colon) && beforeColon >= 0) {
                                int lastNonSpace = CssText.lastNonSpace(textSpan, beforeColon);
                                // Takes the word ending at the last non-space before the colon,
                                // trims it, and lowercases it with Locale.US so the result does
                                // not depend on the device locale.
                                String word = StringUtils.trim(textSpan.slice(CssText.wordStart(textSpan, lastNonSpace), lastNonSpace + 1)).toString();
                                String lowerCase = word.toLowerCase(Locale.US);
                                // The trigger matches only when that word equals the name of a
                                // known HTML element, and a null element list gives false.
                                // Example: for "a:" with the cursor at 2, the colon is at 1 and
                                // the word is "a".
                                List elements = ReadSourceTask.elements;
                                if (elements != null) {
                                    Iterator it = elements.iterator();
                                    while (it.hasNext()) {
                                        if (Checks.areEqual(((HtmlElement) it.next()).name, lowerCase)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 5: {
                // Pseudo-element: the same test, except the last non-space before the cursor must
                // be the second of two colons and the word is read before both. Example: for "p::"
                // with the cursor at 3, the colons are at 2 and 1 and the word is "p".
                int end = i - 1;
                if (end != -1) {
                    int colon = CssText.lastNonSpace(textSpan, end);
                    if (textSpan.charAt(colon) == ':') {
                        Character previous = StringUtils.charAtOrNull(colon - 1, textSpan);
                        if (previous != null && previous.charValue() == ':' && SelectorMatcher.matchesAt(textSpan, CssTriggerRegistry.selector, colon)) {
                            int beforeColons = colon - 2;
                            // A character must exist before the "::".
                            if (beforeColons >= 0) {
                                int lastNonSpace = CssText.lastNonSpace(textSpan, beforeColons);
                                String word = StringUtils.trim(textSpan.slice(CssText.wordStart(textSpan, lastNonSpace), lastNonSpace + 1)).toString();
                                String lowerCase = word.toLowerCase(Locale.US);
                                List elements = ReadSourceTask.elements;
                                if (elements != null) {
                                    Iterator it = elements.iterator();
                                    while (it.hasNext()) {
                                        if (Checks.areEqual(((HtmlElement) it.next()).name, lowerCase)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                // Only whitespace may lie between the cursor and the ':' that follows a property name.
                int index = i - 1;
                // The character just before the cursor must be whitespace, so "color: " matches
                // while "color:" with the cursor right after the colon does not; at offset 0 the
                // walk below finds nothing and fails.
                Character previous = StringUtils.charAtOrNull(index, textSpan);
                if (previous != null && !CharClass.isWhitespace(previous)) {
                    return false;
                }
                // Walks back over whitespace to the ':'; reaching the start, or meeting any other
                // character first, rejects.
                while (true) {
                    if (-1 >= index) {
                        index = -1;
                        break;
                    }
                    char charAt = textSpan.charAt(index);
                    if (charAt == ':') {
                        break;
                    }
                    if (!CharClass.isWhitespace(charAt)) {
                        return false;
                    }
                    index--;
                }
                if (index == -1) {
                    return false;
                }
                // The last non-whitespace character before the colon must lie in the property-name
                // scope.
                for (int nameEnd = index - 1; -1 < nameEnd; nameEnd--) {
                    if (!CharClass.isWhitespace(textSpan.charAt(nameEnd))) {
                        return SelectorMatcher.matchesAt(textSpan, CssTriggerRegistry.propertyName, nameEnd);
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final List suggestions(TextSpan textSpan, int i) {
        switch (this.kind) {
            // At-rules are read from the at_rules table, ordered by name, through the database of
            // the Context of the view found for this text; with no view or no context, the shared
            // empty list is returned.
            case 0: {
                View view = ViewLookup.findView(textSpan);
                List emptyList = EmptyItems.INSTANCE;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        try {
                            Cursor cursor = EditorSupport.database(context)
                                    .query("at_rules", null, null, null, null, null, "name ASC");
                            ArrayList list;
                            // If reading rows fails, the cursor and the failure are passed to
                            // Closeables.closeFinally before rethrowing, and on success it is
                            // called with null; the outer catch turns any Exception into a printed
                            // stack trace and the empty list.
                            try {
                                list = new ArrayList<>();
                                int nameIndex = cursor.getColumnIndex("name");
                                int descIndex = cursor.getColumnIndex("desc");
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String desc = cursor.getString(descIndex);
                                    // Each row needs a non-null name and desc, checked through
                                    // Checks.checkNotNull.
                                    Checks.checkNotNull(name);
                                    Checks.checkNotNull(desc);
                                    list.add(new CssAtRule(name, desc));
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(cursor, e);
                                throw e;
                            }
                            Closeables.closeFinally(cursor, null);
                            return list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return emptyList;
            }

            // Attributes and elements return ReadSourceTask's static lists by reference, without
            // filtering by the cursor.
            case 1:
                return ReadSourceTask.attributes;

            case 2:
                return ReadSourceTask.elements;

            // Properties come from EditorSupport.properties for the view's context, or the empty
            // list when there is no view or context.
            case 3: {
                View view = ViewLookup.findView(textSpan);
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        return EditorSupport.properties(context);
                    }
                }
                return EmptyItems.INSTANCE;
            }

            // Pseudo-classes follow the at-rule pattern, using the pseudo_classes table and
            // CssPseudoClass items.
            case 4: {
                View view = ViewLookup.findView(textSpan);
                List emptyList = EmptyItems.INSTANCE;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        try {
                            Cursor cursor = EditorSupport.database(context)
                                    .query("pseudo_classes", null, null, null, null, null, "name ASC");
                            ArrayList list;
                            try {
                                list = new ArrayList<>();
                                int nameIndex = cursor.getColumnIndex("name");
                                int descIndex = cursor.getColumnIndex("desc");
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String desc = cursor.getString(descIndex);
                                    Checks.checkNotNull(name);
                                    Checks.checkNotNull(desc);
                                    list.add(new CssPseudoClass(name, desc));
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(cursor, e);
                                throw e;
                            }
                            Closeables.closeFinally(cursor, null);
                            return list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return emptyList;
            }

            // Pseudo-elements follow the same pattern, using the pseudo_elements table and
            // CssPseudoElement items.
            case 5: {
                View view = ViewLookup.findView(textSpan);
                List emptyList = EmptyItems.INSTANCE;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        try {
                            Cursor cursor = EditorSupport.database(context)
                                    .query("pseudo_elements", null, null, null, null, null, "name ASC");
                            ArrayList list;
                            try {
                                list = new ArrayList<>();
                                int nameIndex = cursor.getColumnIndex("name");
                                int descIndex = cursor.getColumnIndex("desc");
                                while (cursor.moveToNext()) {
                                    String name = cursor.getString(nameIndex);
                                    String desc = cursor.getString(descIndex);
                                    Checks.checkNotNull(name);
                                    Checks.checkNotNull(desc);
                                    list.add(new CssPseudoElement(name, desc));
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(cursor, e);
                                throw e;
                            }
                            Closeables.closeFinally(cursor, null);
                            return list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return emptyList;
            }

            default: {
                // Values first need the property name at the cursor from findNameAt; without a
                // view, a context or a name, the shared empty list is returned.
                View view = ViewLookup.findView(textSpan);
                List result = EmptyItems.INSTANCE;
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        String propertyName = findNameAt(textSpan, i);
                        if (propertyName != null) {
                            List values;
                            try {
                                SQLiteDatabase database = EditorSupport.database(context);
                                List properties = EditorSupport.properties(context);
                                // Loads every row of the 'values' table, which is quoted because
                                // VALUES is an SQL keyword. Each row is linked, by linear search,
                                // to the CssProperty whose name equals the row's property column.
                                Cursor cursor = database.query("'values'", null, null, null, null, null,
                                        "name ASC");
                                try {
                                    ArrayList loaded = new ArrayList<>();
                                    values = loaded;
                                    int nameIndex = cursor.getColumnIndex("name");
                                    int descIndex = cursor.getColumnIndex("desc");
                                    int propertyIndex = cursor.getColumnIndex("property");
                                    while (cursor.moveToNext()) {
                                        String name = cursor.getString(nameIndex);
                                        String desc = cursor.getString(descIndex);
                                        String valueProperty = cursor.getString(propertyIndex);
                                        Checks.checkNotNull(name);
                                        Checks.checkNotNull(desc);
                                        Iterator iterator = properties.iterator();
                                        Object match;
                                        do {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                        } while (!((CssProperty) match).name.equals(valueProperty));
                                        Checks.checkNotNull(match);
                                        loaded.add(new CssValue(name, desc, (CssProperty) match));
                                    }
                                } catch (Throwable e) {
                                    Closeables.closeFinally(cursor, e);
                                    throw e;
                                }
                                Closeables.closeFinally(cursor, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure while loading values leaves an empty list, and that
                                // empty list is returned just below, before any color handling.
                                values = EmptyItems.INSTANCE;
                            }
                            // Keeps only the values whose property name equals the one at the
                            // cursor. Example: after "color: ", only rows whose property column is
                            // "color" survive.
                            ArrayList list = new ArrayList<>();
                            for (Object item : values) {
                                if (((CssValue) item).property.name.equals(propertyName)) {
                                    list.add(item);
                                }
                            }
                            // If no kept value name starts with "color", the filtered list is
                            // returned unchanged.
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return list;
                                }
                            } while (!StringUtils.startsWith(((CssValue) iterator.next()).name, "color", false));
                            // Values starting with "color" are replaced by the named colors.
                            ArrayList withoutColors = new ArrayList<>();
                            for (Object item : list) {
                                if (!StringUtils.startsWith(((CssValue) item).name, "color", false)) {
                                    withoutColors.add(item);
                                }
                            }
                            // Loads all named colors; if this fails, result stays the empty list,
                            // so only the non-color values are returned.
                            try {
                                Cursor cursor = EditorSupport.database(context)
                                        .query("'colors'", null, null, null, null, null, "name ASC");
                                ArrayList colors;
                                try {
                                    colors = new ArrayList<>();
                                    int nameIndex = cursor.getColumnIndex("name");
                                    int valueIndex = cursor.getColumnIndex("value");
                                    while (cursor.moveToNext()) {
                                        String name = cursor.getString(nameIndex);
                                        // The value column is parsed as hexadecimal into a long
                                        // and then narrowed to int, so an eight-digit value with a
                                        // high first digit becomes negative: ff000000 gives
                                        // -16777216.
                                        int color = (int) Long.parseLong(cursor.getString(valueIndex), 16);
                                        Checks.checkNotNull(name);
                                        colors.add(new CssColor(name, color));
                                    }
                                } catch (Throwable e) {
                                    Closeables.closeFinally(cursor, e);
                                    throw e;
                                }
                                Closeables.closeFinally(cursor, null);
                                result = colors;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Non-color values come first, followed by the colors.
                            result = CollectionUtils.plus(withoutColors, result);
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        // Any kind other than 0 to 5 reports ValueTrigger.
        switch (this.kind) {
            case 0:
                return "AtRuleTrigger";
            case 1:
                return "AttributeTrigger";
            case 2:
                return "ElementTrigger";
            case 3:
                return "PropertyTrigger";
            case 4:
                return "PseudoClassTrigger";
            case 5:
                return "PseudoElementTrigger";
            default:
                return "ValueTrigger";
        }
    }
}
