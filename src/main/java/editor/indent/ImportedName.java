package editor.indent;

/** A TextMate scope name, such as meta.selector, that a part of the text is looked up by. */
public final class ImportedName {
    public final String name;

    public ImportedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImportedName && ((ImportedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
