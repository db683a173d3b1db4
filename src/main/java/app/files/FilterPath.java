package app.files;

import java.util.ArrayList;
import java.util.List;

/** A place in a nested menu: the names of the groups leading to it, outermost first. */
public class FilterPath {
    public final List<String> names;

    public FilterPath(List<String> names) {
        this.names = names;
    }

    public final boolean isEmpty() {
        return names.isEmpty();
    }

    /** The place of the group named name inside this one. */
    public final FilePath resolve(String name) {
        List<String> longer = new ArrayList<>(names);
        longer.add(name);
        return new FilePath(longer);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FilterPath && ((FilterPath) other).names.equals(names);
    }

    @Override
    public final int hashCode() {
        return names.hashCode();
    }

    @Override
    public final String toString() {
        return String.join("/", names);
    }
}
