/*
 * Runs repeated searches of one compiled pattern over one string. It keeps the offsets of the
 * latest match in a single native Region and the position for the next search in next. Each
 * successful find sets inMatch, which start, end and group require before they answer. A failed
 * find sets next to -1, so later finds return false until find(int), region or reset moves it.
 * toMatchResult gives the result its own Region from copy, separate from the one later finds
 * reuse. close frees only this matcher's region, not the pattern's regex.
 */
package com.daltalin.util.onigmo;

import Equalities.Equality;

import matching.Comparisons;
import matching.MatchResult;
import matching.Listener;
import matching.Matcher;

final class OnigmoMatcher implements Listener {
    private final OnigmoPattern pattern;
    private final String text;

    private int regionStart;
    private int regionEnd;
    /**
     * gpos stays -1 until gpos(int) sets it; while it is -1, the search start is next.
     */
    private int gpos;
    private int next;
    private boolean inMatch;

    private final Regex regex;
    private final Region region;

    public OnigmoMatcher(OnigmoPattern pattern, String text) {
        Equality.checkNotNullParameter("pattern", pattern);
        Equality.checkNotNullParameter("text", text);

        this.pattern = pattern;
        this.text = text;
        this.regex = getPattern().getRegex$onigmo();
        this.region = new Region();
        this.regionEnd = getText().length();
        this.gpos = -1;
    }

    public int compareTo(MatchResult other) {
        Equality.checkNotNullParameter("other", other);
        return Comparisons.compare(this, other);
    }

    @Override
    public CharSequence group() {
        return getText().subSequence(start(0), end(0));
    }

    public CharSequence group(String group) {
        Equality.checkNotNullParameter("group", group);

        int index = getPattern().indexOf(group);
        if (index == -1) {
            throw new IllegalArgumentException("Group '" + group + "' doesn't exist");
        }

        return group(index);
    }

    @Override
    public CharSequence group(int group) {
        int start = start(group);
        if (start == -1) {
            return null;
        }

        int end = end(group);
        return getText().subSequence(start, end);
    }

    public int start(String group) {
        Equality.checkNotNullParameter("group", group);
        // The match check comes before the name lookup, so an unknown name with no current match
        // reports IllegalStateException rather than IllegalArgumentException.
        if (!inMatch) {
            throw new IllegalStateException("No match found");
        }

        int index = getPattern().indexOf(group);
        if (index == -1) {
            throw new IllegalArgumentException("Group '" + group + "' not found");
        }

        return start(index);
    }

    @Override
    public int start(int group) {
        if (!inMatch) {
            throw new IllegalStateException("No match found");
        }

        return region.start(group);
    }

    public int end(String group) {
        Equality.checkNotNullParameter("group", group);

        int index = getPattern().indexOf(group);
        if (index == -1) {
            throw new IllegalArgumentException("Group '" + group + "' not found");
        }

        return end(index);
    }

    @Override
    public int end(int group) {
        if (!inMatch) {
            throw new IllegalStateException("No match found");
        }

        return region.end(group);
    }

    @Override
    public void gpos(int value) {
        gpos = value;
    }

    @Override
    public int groupCount() {
        return regex.groupCount() - 1;
    }

    public boolean hitEnd() {
        return false;
    }

    @Override
    public void region(int from, int to) {
        regionStart = from;
        regionEnd = to;
        // Moving the region restarts searching at from but leaves inMatch and gpos as they were.
        next = from;
    }

    /**
     * gpos is not cleared here, so a value set earlier still steers later searches.
     */
    public void reset() {
        regionStart = 0;
        regionEnd = getText().length();
        next = 0;
    }

    @Override
    public boolean find(int start) {
        next = start;
        return find();
    }

    @Override
    public boolean find() {
        if (next == -1) {
            return false;
        }

        // Passes the whole string with bounds 0 and length, starts at gpos when set and otherwise
        // at next, and passes regionEnd as the final argument.
        int matchStart = regex.search(
                region,
                getText(),
                0,
                getText().length(),
                gpos == -1 ? next : gpos,
                next,
                regionEnd
        );

        if (matchStart == -1) {
            inMatch = false;
            next = -1;
            return false;
        }

        int matchMatchStart = region.start(0);
        int matchEnd = region.end(0);

        // A match that begins at or past regionEnd and also ends past it counts as no match; with
        // regionEnd 5, offsets 5 to 7 are rejected.
        if (matchMatchStart >= regionEnd && matchEnd > regionEnd) {
            inMatch = false;
            next = -1;
            return false;
        }

        // After an empty match, step one char ahead so the search makes progress
        next = (matchMatchStart < matchEnd) ? matchEnd :
                (matchEnd < regionEnd) ? matchEnd + 1 : -1;

        inMatch = true;
        return true;
    }

    @Override
    public OnigmoPattern getPattern() {
        return pattern;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Both go through start(0), so they throw IllegalStateException when no match is current.
     */
    public boolean isEmpty() {
        return start(0) == end(0);
    }

    public boolean isNotEmpty() {
        return start(0) != end(0);
    }

    public MatchResult toMatchResult() {
        OnigmoPattern pattern = getPattern();
        String text = getText();
        Region region = this.region.copy();
        Equality.checkNotNullExpressionValue("copy(...)", region);
        return new OnigmoMatchResult(pattern, text, region);
    }

    public Matcher toMatcher() {
        return this;
    }

    @Override
    public void close() {
        region.close();
    }
}
