/*
 * Builds the indentation row of one language's settings section. The row reads the saved indent
 * size, or a per-language default, and shows it as the row's value. Clicking the row sets the
 * shared expanded state so the language's indent picker opens.
 */
package app.editor.ui;

import V.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import prefs.Preferences;

import settings.LayoutUtils;

/**
 * The indentation row of a language's settings section: it shows the indent size and opens the
 * language's indent picker. The kind tells the language, as LanguageSupport.Content numbers it.
 */
public final class IndentItemContent implements Function3<Object, Object, Object, Object> {
    /**
     * Supplies the context that keeps this row tied to its language.
     */
    public final LanguageSupport support;
    /**
     * Kinds below 6 index the first table in invoke. Other kinds index the second table at kind -
     * 18.
     */
    public final int kind;
    public final X_2 expandedState;

    public IndentItemContent(LanguageSupport support, int kind, X_2 expandedState) {
        this.support = support;
        this.kind = kind;
        this.expandedState = expandedState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        V.p_2 composer = (V.p_2) composerArg;
        String[] languages = {"lang.kotlin", "lang.lua", "lang.php", "lang.python", "lang.shellscript", "xml"};
        String[] later = {"lang.c", "lang.cpp", "lang.c#", "lang.css", "lang.dart", "lang.groovy", "lang.html", null,
                "lang.java", "lang.javascript"};
        // Worked examples: kind 2 gives lang.php, kind 18 gives lang.c, and kind 27 gives
        // lang.javascript.
        String language = kind < languages.length ? languages[kind] : later[kind - 18];
        // Lua, shell script, CSS, Dart and HTML default to an indent of 2. Every other language
        // defaults to 4, so Kotlin starts at 4.
        int defaultIndent = java.util.List.of("lang.lua", "lang.shellscript", "lang.css", "lang.dart", "lang.html").contains(language) ? 2 : 4;
        // The key wraps the language name, so Kotlin reads com.daltalin.lang.kotlin.pref.indent,
        // the same key IndentHandler writes.
        Object indent = Preferences.rememberPreference(composer, "com.daltalin." + language + ".pref.indent", defaultIndent, composer);
        // StateSetter variant 1 is odd, so a click sets expandedState to true and opens the
        // picker.
        LayoutUtils.ClickItem(scope, n4.a_2.b0(2131886642, composer), String.valueOf(indent), null, 0,
                new StateSetter(expandedState, 1), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
