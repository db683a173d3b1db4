package app.mapper;

import app.editor.tasks.SpanInfo;
import app.text.region.ImportRegion;
import app.text.search.MatchResultImpl;
import app.textmate.CaptureRule;
import kotlin.jvm.functions.Function1;

/**
 * Maps a back-reference found in pattern (a match of \\\d+, e.g. "\1") to the CaptureRule for it.
 * kind 2 is that mapping; kind 3 gives the span of a SpanInfo.
 */
public final class SpanMapper implements Function1<Object, Object> {
    public final String pattern;
    public final int kind;

    public SpanMapper(String pattern, int kind) {
        this.pattern = pattern;
        this.kind = kind;
    }

    public SpanMapper(int kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object match) {
        if (kind == 3) {
            return ((SpanInfo) match).span;
        }
        MatchResultImpl reference = (MatchResultImpl) match;
        ImportRegion range = reference.range();
        int group = Integer.parseInt(reference.getValue().substring(1));
        return new CaptureRule(group, range.first, range.last + 1);
    }
}
