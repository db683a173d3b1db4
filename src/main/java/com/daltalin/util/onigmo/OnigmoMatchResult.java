/*
 * Holds a finished match as a fixed record of the pattern, the searched text and a Region of group
 * offsets. It answers group text and positions from those three without running any search. Named
 * lookups turn a name into an index through the pattern, then go through the index methods.
 */
package com.daltalin.util.onigmo;

import Equalities.Equality;

import matching.BaseMatchResult;

final class OnigmoMatchResult extends BaseMatchResult {
    private final OnigmoPattern pattern;
    private final CharSequence text;
    private final Region region;

    public OnigmoMatchResult(OnigmoPattern pattern, CharSequence text, Region region) {
        super();
        Equality.checkNotNullParameter("pattern", pattern);
        Equality.checkNotNullParameter("text", text);
        Equality.checkNotNullParameter("region", region);

        this.pattern = pattern;
        this.text = text;
        this.region = region;
    }

    @Override
    public CharSequence group() {
        return getText().subSequence(start(0), end(0));
    }

    public CharSequence group(String group) {
        Equality.checkNotNullParameter("group", group);

        // indexOf gives -1 for an unknown name, and that becomes an IllegalArgumentException here
        // rather than a null group.
        int index = getPattern().indexOf(group);
        if (index == -1) {
            throw new IllegalArgumentException("Group '" + group + "' doesn't exist");
        }

        return group(index);
    }

    @Override
    public CharSequence group(int group) {
        int start = start(group);
        // A group that took no part in the match reports start -1, so it yields null instead of a
        // substring.
        if (start == -1) {
            return null;
        }

        int end = end(group);

        return getText().subSequence(start, end);
    }

    public int start(String group) {
        Equality.checkNotNullParameter("group", group);

        int index = getPattern().indexOf(group);
        if (index == -1) {
            throw new IllegalArgumentException("Group '" + group + "' not found");
        }

        return start(index);
    }

    @Override
    public int start(int group) {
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
        return region.end(group);
    }

    @Override
    public int groupCount() {
        // Counts through the pattern's regex minus one, so a regex reporting 3 gives 2.
        return getPattern().getRegex$onigmo().groupCount() - 1;
    }

    @Override
    public OnigmoPattern getPattern() {
        return pattern;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    public boolean hitEnd() {
        return false;
    }
}
