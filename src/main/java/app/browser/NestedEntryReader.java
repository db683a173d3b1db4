package app.browser;

import app.prefs.PrefsHelper;

import java.util.HashMap;

/**
 * Each call to k reads one key of a grammar capture (kind 2): its scope name or its patterns.
 * Other keys return FALSE without reading from reader.
 */
public final class NestedEntryReader implements B7.c_2 {
    public final C7.y_2 name;
    public final x8.a_2 reader;
    public final C7.y_2 patterns;
    public final HashMap repository;
    public final int kind;

    public NestedEntryReader(C7.y_2 name, x8.a_2 reader, C7.y_2 patterns, HashMap repository, int kind) {
        this.name = name;
        this.reader = reader;
        this.patterns = patterns;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object k(Object obj) {
        if ("name".equals(obj)) {
            name.f = PrefsHelper.readStringValue(reader);
            return Boolean.TRUE;
        }
        if ("patterns".equals(obj)) {
            patterns.f = PrefsHelper.readPatterns(reader, repository);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
