package app.marker;

import app.textmate.TextMateBeginEndRule;

/**
 * The text between the begin and end matches of a begin/end rule, where its patterns apply.
 */
public final class ContentMarker implements RuleAnchor {
    public final TextMateBeginEndRule rule;

    public ContentMarker(TextMateBeginEndRule rule) {
        this.rule = rule;
    }
}
