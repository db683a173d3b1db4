// Stand-in for kotlin.text.MatcherMatchResult under a hand-given name; the MatchResult API is handed to
// the real kotlin.text.Regex.matchAt at the same index.
package app.text.search;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import app.text.region.ImportRegion;

public class MatchResultImpl implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final List<MatchGroup> groups = new ArrayList<>();
    private final java.util.regex.MatchResult match;
    private MatchResult real;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.match = matcher.toMatchResult();
        for (int i = 0; i <= match.groupCount(); i++) {
            int start = match.start(i);
            groups.add(start < 0 ? null : new MatchGroup(match.group(i), new ImportRegion(start, match.end(i) - 1)));
        }
    }

    public ImportRegion range() {
        return groups.get(0).range;
    }

    /**
     * Groups, group values and the range come from running the pattern again with Regex.matchAt at
     * this match's start. Kotlin's MatcherMatchResult instead reads them from the match it already
     * holds.
     */
    private MatchResult real() {
        if (real == null) {
            real = new kotlin.text.Regex(matcher.pattern()).matchAt(input, match.start());
        }
        return real;
    }

    @Override
    public IntRange getRange() {
        return real().getRange();
    }

    @Override
    public String getValue() {
        return match.group();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return real().getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return real().getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return real().getDestructured();
    }

    @Override
    public MatchResultImpl next() {
        int end = match.end();
        int from = end + (end == match.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher next = matcher.pattern().matcher(input);
        return next.find(from) ? new MatchResultImpl(next, input) : null;
    }
}
