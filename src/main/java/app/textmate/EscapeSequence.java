/*
 * Pairs a grouping rule's patterns with the repository that their #name includes resolve against.
 * GrammarReader merges this repository over the enclosing one when it registers the group.
 */
package app.textmate;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A rule that only groups patterns, with the repository it declares for them.
 */
public final class EscapeSequence implements TextMateRule {
    public final Map repository;
    public final List patterns;

    public EscapeSequence(Map repository, List patterns) {
        this.repository = repository;
        this.patterns = patterns;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EscapeSequence)) return false;
        // Value equality lets GrammarReader's seen set recognize an equal $self or $base group,
        // which is rebuilt on each include, and so end the recursion.
        return Objects.equals(repository, ((EscapeSequence) other).repository) && Objects.equals(patterns, ((EscapeSequence) other).patterns);
    }

    @Override
    public int hashCode() {
        return 31 * repository.hashCode() + patterns.hashCode();
    }

    @Override
    public String toString() {
        return "EscapeSequence(repository=" + repository + ", patterns=" + patterns + ")";
    }
}
