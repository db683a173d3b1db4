package app.textmate;

/**
 * A back-reference \N in an end pattern: the group N and the span [start, end) it takes in the
 * pattern.
 */
public final class CaptureRule {
    public final int group;
    public final int start;
    public final int end;

    public CaptureRule(int group, int start, int end) {
        this.group = group;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "CaptureRule(group=" + group + ", start=" + start + ", end=" + end + ")";
    }
}
