package editor;

import java.util.List;

/** The delimiters of a language, in the order they are looked up. */
public class DelimiterTable {
    public final List<? extends Delimiter> delimiters;

    public DelimiterTable(List<? extends Delimiter> delimiters) {
        this.delimiters = delimiters;
    }
}
