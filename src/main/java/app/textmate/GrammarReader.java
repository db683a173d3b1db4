/*
 * Reads a grammar through PrefsHelper.readEntries into the sinks passed to it, builds a
 * GrammarConfig from the scope name and patterns, and then registers rules starting from
 * RootMarker.INSTANCE. register puts each CompiledRule into the registry under the current state
 * and recurses into a begin/end rule's pattern state. It flattens includes and groups in place
 * rather than storing them.
 */
package app.textmate;

import app.marker.CompiledRule;
import app.marker.RootMarker;
import app.marker.RuleRegistry;
import app.prefs.PrefsHelper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads a TextMate grammar in plist XML, key by key, into its configuration, whose registry then
 * holds the rules tried in each state: the top-level patterns at the root, and a region's patterns
 * inside it, with includes resolved through the repository.
 */
public final class GrammarReader {
    private GrammarReader() {
    }

    public static GrammarConfig read(String text) {
        x8.a_2 reader = new x8.a_2(text);
        C7.y_2 scopeName = new C7.y_2(0);
        C7.y_2 patterns = new C7.y_2(0);
        patterns.f = o7.w_2.f;
        HashMap repository = new HashMap();
        PrefsHelper.readEntries(reader, true, new GrammarTopLevelReader(scopeName, reader, new C7.y_2(0),
                new C7.y_2(0), new C7.y_2(0), patterns, repository, new C7.y_2(0)));
        GrammarConfig config = new GrammarConfig(new TextMateGrammar((String) scopeName.f, (List) patterns.f));
        // seen holds the includes on the current path. states holds the pattern states already
        // registered, so a region reached by several paths is registered once.
        register(config, RootMarker.INSTANCE, (List) patterns.f, repository, new HashSet<>(), new HashSet<>());
        return config;
    }

    private static void register(GrammarConfig config, Object state, List patterns, Map repository, Set<Object> seen, Set<Object> states) {
        RuleRegistry registry = config.getRegistry();
        for (Object pattern : patterns) {
            if (pattern instanceof LanguageBase include) {
                String name = include.include;
                List top = config.getGrammar().getPatterns();
                Object target = name.startsWith("#") ? repository.get(name.substring(1))
                        : name.equals("$self") || name.equals("$base") ? new EscapeSequence(repository, top) : null;
                // add fails for a target that is already being expanded on this path, which stops
                // a rule that includes itself. Removing it afterwards lets sibling patterns
                // include the same target again.
                if (target != null && seen.add(target)) {
                    register(config, state, List.of(target), repository, seen, states);
                    seen.remove(target);
                }
            } else if (pattern instanceof EscapeSequence group) {
                // Copies the map before merging, so the group's entries shadow outer ones only
                // within the group.
                Map inner = new HashMap(repository);
                inner.putAll(group.repository);
                register(config, state, group.patterns, inner, seen, states);
            } else if (pattern instanceof CompiledRule rule) {
                registry.putRule(state, rule.getKey(), rule);
                if (rule instanceof TextMateBeginEndRule region && states.add(region.patternState)) {
                    register(config, region.patternState, region.patterns, repository, new HashSet<>(), states);
                }
            }
        }
    }
}
