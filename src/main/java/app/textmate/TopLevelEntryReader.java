/*
 * Serves as the per-key callback while one rule's dictionary is read. k is called with each key
 * name, reads that key's value from the shared reader and stores it in the matching sink's f. The
 * rule is assembled later by whoever created the sinks. Capture, pattern and repository values are
 * read with the repository map passed in.
 */
package app.textmate;

import app.prefs.PrefsHelper;

import java.util.HashMap;

/**
 * Each call to k reads the value of one key of a grammar rule into its sink. Unknown keys return
 * FALSE without reading from reader.
 */
public final class TopLevelEntryReader implements B7.c_2 {
    /**
     * Each sink keeps the last value read for its key. A key that never appears leaves its sink as
     * its creator set it.
     */
    public final C7.y_2 name;
    public final x8.a_2 reader;
    public final C7.y_2 contentName;
    public final C7.y_2 match;
    public final C7.y_2 begin;
    public final C7.y_2 end;
    public final C7.u_2 applyEndPatternLast;
    public final C7.y_2 whileReg;
    public final C7.y_2 include;
    public final C7.y_2 captures;
    public final HashMap repository;
    public final C7.y_2 beginCaptures;
    public final C7.y_2 endCaptures;
    public final C7.y_2 whileCaptures;
    public final C7.y_2 patterns;
    public final C7.y_2 localRepository;

    public TopLevelEntryReader(C7.y_2 name, x8.a_2 reader, C7.y_2 contentName, C7.y_2 match, C7.y_2 begin, C7.y_2 end, C7.u_2 applyEndPatternLast, C7.y_2 whileReg, C7.y_2 include, C7.y_2 captures, HashMap repository, C7.y_2 beginCaptures, C7.y_2 endCaptures, C7.y_2 whileCaptures, C7.y_2 patterns, C7.y_2 localRepository) {
        this.name = name;
        this.reader = reader;
        this.contentName = contentName;
        this.match = match;
        this.begin = begin;
        this.end = end;
        this.applyEndPatternLast = applyEndPatternLast;
        this.whileReg = whileReg;
        this.include = include;
        this.captures = captures;
        this.repository = repository;
        this.beginCaptures = beginCaptures;
        this.endCaptures = endCaptures;
        this.whileCaptures = whileCaptures;
        this.patterns = patterns;
        this.localRepository = localRepository;
    }

    @Override
    public Object k(Object obj) {
        switch ((String) obj) {
            case "name":
                // A repeated key overwrites the earlier value, because each case assigns rather
                // than merges.
                name.f = PrefsHelper.readStringValue(reader);
                break;
            case "contentName":
                contentName.f = PrefsHelper.readStringValue(reader);
                break;
            case "match":
                match.f = PrefsHelper.readStringValue(reader);
                break;
            case "begin":
                begin.f = PrefsHelper.readStringValue(reader);
                break;
            case "end":
                end.f = PrefsHelper.readStringValue(reader);
                break;
            case "while":
                whileReg.f = PrefsHelper.readStringValue(reader);
                break;
            case "include":
                include.f = PrefsHelper.readStringValue(reader);
                break;
            case "applyEndPatternLast":
                // This is the only key read as a boolean. Every other handled key reads a string
                // or a structure.
                applyEndPatternLast.f = PrefsHelper.readBooleanValue(reader);
                break;
            case "captures":
                // The four capture keys use the same reader call and differ only in their sink, so
                // captures, beginCaptures, endCaptures and whileCaptures parse alike.
                captures.f = PrefsHelper.readCaptures(reader, repository);
                break;
            case "beginCaptures":
                beginCaptures.f = PrefsHelper.readCaptures(reader, repository);
                break;
            case "endCaptures":
                endCaptures.f = PrefsHelper.readCaptures(reader, repository);
                break;
            case "whileCaptures":
                whileCaptures.f = PrefsHelper.readCaptures(reader, repository);
                break;
            case "patterns":
                patterns.f = PrefsHelper.readPatterns(reader, repository);
                break;
            case "repository":
                // The rule's own repository goes to localRepository, kept apart from the
                // repository map handed to readRepository.
                localRepository.f = PrefsHelper.readRepository(reader, repository);
                break;
            default:
                return Boolean.FALSE;
        }
        // TRUE marks that the key's value has been read from reader, as the counterpart of the
        // default case.
        return Boolean.TRUE;
    }
}
