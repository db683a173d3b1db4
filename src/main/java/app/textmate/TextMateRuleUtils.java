/*
 * Holds the static helpers shared by every TextMate rule class: naming keys, choosing capture
 * names, compiling patterns with an EmptyPattern fallback, and splitting scope names.
 */
package app.textmate;

import app.pattern.EmptyPattern;
import app.pattern.RulePattern;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import app.recycler.util.Y_2;

public abstract class TextMateRuleUtils {

    /**
     * Shared by every rule key; incrementAndGet gives each call a distinct number, even across
     * threads.
     */
    public static final AtomicLong counter = new AtomicLong();
    /* Replace \1...\N with the content of the N-th capture group */
    public static final K7.k escapeNumberPattern = new K7.k("\\\\\\d+");

    /**
     * Prefers a named capture stored under Integer 0. Otherwise it returns the first non-null name
     * in the map's iteration order, or null if there is none. For example, {1: a, 2: b} gives a in
     * a LinkedHashMap. The map must be non-null.
     */
    public static final String firstCaptureName(Map map) {
        CaptureEntry nameGroup = (CaptureEntry) map.get(0);
        String value = nameGroup == null ? null : nameGroup.name;
        String captureName;
        if (value != null) {
            captureName = value;
        } else {
            Iterator iterator = map.values().iterator();
            Object found;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    CaptureEntry entry = (CaptureEntry) next;
                    if (entry.name != null) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            CaptureEntry foundEntry = (CaptureEntry) found;
            captureName = foundEntry == null ? null : foundEntry.name;
        }
        return captureName;
    }

    public static final RulePattern compilePattern(String pattern, boolean isEndPattern) {
        RulePattern EMPTY = EmptyPattern.EMPTY;
        // An end pattern containing a back-reference can only be resolved after begin has matched,
        // so it gets EMPTY here.
        if (isEndPattern && escapeNumberPattern.f.matcher(pattern).find()) {
            return EMPTY;
        }

        try {
            return new OnigmoPattern(pattern);
        } catch (Exception e) {
            e.printStackTrace();
            return EMPTY;
        }
    }

    
    public static final String createRuleKey(String name) {
        // For example, the name string.quoted with counter value 7 gives Rule[string.quoted:7],
        // and null gives Rule[7].
        long i = counter.incrementAndGet();
        return name == null ? "Rule[" + i + "]" : "Rule[" + name + ":" +  i + "]";
    }

    /**
     * Splits on runs of characters for which Q holds; null gives null. A leading run yields an
     * empty first part, while a trailing run adds none.
     */
    public static final String[] splitScopeNames(String text) {
        if(text==null)return null;
        int spaceIndex = 0;
        while (spaceIndex < text.length() && !m5.a_2.Q(text.charAt(spaceIndex))) spaceIndex++;
        if(spaceIndex==text.length()) return new String[]{text};

        java.util.List parts = Y_2.g();
        int start = 0;
        do{
            String part = text.substring(start, spaceIndex);
            parts.add(part);
            if(spaceIndex==text.length()) break;
            int nextStartIndex = spaceIndex;
            while (nextStartIndex < text.length() && m5.a_2.Q(text.charAt(nextStartIndex))) nextStartIndex++;
            if(nextStartIndex==text.length()) break;
            start = nextStartIndex;
            spaceIndex = start;
            while (spaceIndex < text.length() && !m5.a_2.Q(text.charAt(spaceIndex))) spaceIndex++;
        }while(true);

        return (String[]) Y_2.b(parts).toArray(new String[0]);
    }
}
