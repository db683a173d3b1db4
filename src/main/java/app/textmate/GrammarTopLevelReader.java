/*
 * Handles one top-level key of a grammar description per call to k. The key decides which value is
 * read next from the shared reader, and the result goes into the matching sink, which the caller
 * can read afterwards. Plain strings come from PrefsHelper.readStringValue. fileTypes is walked
 * token by token here. patterns and repository go through PrefsHelper together with the shared
 * repository map, and repository results are merged into that map. The Boolean result reports
 * whether the key was recognised, so unknown keys are left to the caller.
 */
package app.textmate;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.recycler.util.Y_2;

import app.prefs.PrefsHelper;

public final class GrammarTopLevelReader implements B7.c_2 {
    public final C7.y_2 scopeNameSink;
    public final x8.a_2 reader;
    public final C7.y_2 fileTypesSink;
    public final C7.y_2 foldingStartSink;
    public final C7.y_2 foldingStopSink;
    public final C7.y_2 patternsSink;
    /**
     * This map is shared with the caller and with the PrefsHelper reads. The repository key merges
     * into it instead of replacing it, so patterns read earlier and later can both refer to it.
     */
    public final HashMap repository;
    public final C7.y_2 firstLineMatchSink;

    public GrammarTopLevelReader(C7.y_2 scopeNameSink, x8.a_2 reader, C7.y_2 fileTypesSink, C7.y_2 foldingStartSink, C7.y_2 foldingStopSink, C7.y_2 patternsSink, HashMap repository, C7.y_2 firstLineMatchSink) {
        this.scopeNameSink = scopeNameSink;
        this.reader = reader;
        this.fileTypesSink = fileTypesSink;
        this.foldingStartSink = foldingStartSink;
        this.foldingStopSink = foldingStopSink;
        this.patternsSink = patternsSink;
        this.repository = repository;
        this.firstLineMatchSink = firstLineMatchSink;
    }

    @Override
    public final Object k(Object obj) {
        // Stays null for unknown keys and for strings whose hash matches but whose equals check
        // fails; the return turns null into FALSE.
        Boolean handled = null;
        Objects.requireNonNull((String) obj);
        // Keys are matched by hash first and confirmed with equals, so a different string with an
        // equal hash still falls through unhandled.
        handled:
        switch(obj.hashCode()) {
            case -1331029957:
                if (!obj.equals("foldingStartMarker")) break;

                String foldingStart = PrefsHelper.readStringValue(reader);
                this.foldingStartSink.f=foldingStart;

                handled = true;
                break;
            case -1326284707:
                if (!obj.equals("fileTypes")) break;
                java.util.List fileTypes = Y_2.g();
                // This is false until the first code-2 token, whose tag must be array. After that,
                // every code-2 token must carry a string tag and be followed by next() returning
                // 4; its text becomes one file type.
                boolean expectedStart = false;
                readTokens:
                while (true) {
                    // Code 1 ends the list at once. Codes with no case here are skipped and the
                    // loop reads on.
                    switch(this.reader.nextToken()) {
                        case 1:
                            break readTokens;
                        case 2:
                            if (expectedStart) {
                                String tag = this.reader.x;
                                Objects.requireNonNull(tag);
                                if (!tag.equals("string")) {
                                    // throw null ends the call with a NullPointerException even if
                                    // fail returns normally.
                                    PrefsHelper.fail();
                                    throw null;
                                }

                                if (this.reader.next()!=4) {
                                    PrefsHelper.fail();
                                    throw null;
                                }

                                String fileType = this.reader.getText();
                                fileTypes.add(fileType);

                                break;
                            } else {
                                expectedStart = true;
                                if (!Objects.equals(this.reader.x, "array")) {
                                    PrefsHelper.fail();
                                    throw null;
                                }
                                break;
                            }
                        // A code-3 token before the array has opened is an error. After that, only
                        // a token tagged array ends the loop; any other tag, such as string, is
                        // passed over.
                        case 3:
                            if (expectedStart) {
                                if (!Objects.equals(this.reader.x, "array")) {
                                    break;
                                }
                                break readTokens;
                            } else {
                                PrefsHelper.fail();
                                throw null;
                            }
                    }
                }
                // Reached only when the loop ends through code 1 or the array code-3 token; every
                // error path has already thrown.
                this.fileTypesSink.f = Y_2.b(fileTypes);
                handled = true;
                break;
            case -560372383:
                if (!obj.equals("firstLineMatch")) break;
                String firstLineMatch = PrefsHelper.readStringValue(reader);
                this.firstLineMatchSink.f=firstLineMatch;
                handled = true;
                break;
            case 978828797:
                if (!obj.equals("foldingStopMarker")) break;

                String foldingStop = PrefsHelper.readStringValue(reader);
                this.foldingStopSink.f=foldingStop;

                handled = true;

                break;
            case 1246004963:
                if (!obj.equals("patterns"))break;
                // Patterns are read against the shared repository map, the same map that
                // repository entries merge into.
                java.util.List patternsList = PrefsHelper.readPatterns(reader,this.repository);
                this.patternsSink.f=patternsList;
                handled = true;
                break;
            case 1950800714:
                if (!obj.equals("repository")) break;

                Map repo = PrefsHelper.readRepository(reader,this.repository);
                // putAll keeps entries already present under other names and overwrites any with
                // the same name.
                this.repository.putAll(repo);

                handled = true;
                break;
            case 2071519999:
                if (!obj.equals("scopeName"))break;
                this.scopeNameSink.f= PrefsHelper.readStringValue(reader);
                handled = true;
                break;
        }

        return handled == null?Boolean.FALSE:handled;
    }
}
