/*
 * Holds one capture of a rule: its scope name, the patterns applied inside the group, and that
 * name split into separate scope names. Equality and hashing use only name and patterns, because
 * names is derived from name.
 */
package app.textmate;

import java.util.List;
import java.util.Objects;

/**
 * A rule's capture: the scope name given to the group and the patterns applied inside it.
 */
public final class CaptureEntry {
    public final String name;
    public final List patterns;
    public final String[] names;

    public CaptureEntry(String name, List patterns) {
        this.name = name;
        this.patterns = patterns;
        // Splits on runs of whitespace, so "a.b  c.d" gives ["a.b", "c.d"]. A null name leaves
        // names null.
        this.names = name != null ? name.split("\\s+") : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureEntry)) return false;
        return Objects.equals(name, ((CaptureEntry) other).name) && Objects.equals(patterns, ((CaptureEntry) other).patterns);
    }

    @Override
    public int hashCode() {
        return 31 * (name != null ? name.hashCode() : 0) + patterns.hashCode();
    }

    @Override
    public String toString() {
        return "CaptureEntry(name=" + name + ", patterns=" + patterns + ")";
    }
}
