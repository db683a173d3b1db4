package diagnostics;

import app.editor.Marker;
import app.editor.MarkerKind;
import app.recycler.util.RecyclerViewUtils;

import builders.ListBuilder;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads ecj's report on a file into markers. Each problem is a header ("1. ERROR in FILE (at line
 * N)"), the source line, a line of carets under the faulty part and the message.
 */
public final class TodoParser {
    private static final Pattern HEADER = Pattern.compile("^\\d+\\. (ERROR|WARNING) in (.+) \\(at line (\\d+)\\)$");

    private TodoParser() {
    }

    /** The markers ecj reports for file, as offsets of text. */
    public static ListBuilder parse(String text, String output, File file) {
        ListBuilder markers = RecyclerViewUtils.createList();
        String[] lines = output.split("\r?\n");
        for (int i = 0; i + 3 < lines.length; i++) {
            Matcher header = HEADER.matcher(lines[i]);
            if (!header.matches() || !new File(header.group(2)).getPath().equals(file.getPath())) {
                continue;
            }
            int lineStart = lineStart(text, Integer.parseInt(header.group(3)));
            String source = lines[i + 1];
            String carets = lines[i + 2];
            int first = carets.indexOf('^');
            if (lineStart < 0 || first < 0) {
                continue;
            }
            // The source and caret lines carry the same indent, so a caret's column counts from
            // where the quoted source starts in the line of the text.
            int indent = source.length() - source.stripLeading().length();
            int lineEnd = text.indexOf('\n', lineStart);
            String line = text.substring(lineStart, lineEnd < 0 ? text.length() : lineEnd);
            int base = lineStart + Math.max(line.indexOf(source.strip()), 0);
            int start = base + Math.max(first - indent, 0);
            int end = base + carets.lastIndexOf('^') + 1 - indent;
            MarkerKind kind = header.group(1).equals("ERROR") ? MarkerKind.ERROR : MarkerKind.WARNING;
            markers.add(new Marker(lines[i + 3], kind, Math.min(start, text.length()), Math.min(Math.max(end, start), text.length())));
            i += 3;
        }
        return RecyclerViewUtils.finalizeList(markers);
    }

    private static int lineStart(String text, int line) {
        int offset = 0;
        for (int n = 1; n < line; n++) {
            offset = text.indexOf('\n', offset) + 1;
            if (offset == 0) {
                return -1;
            }
        }
        return offset;
    }
}
