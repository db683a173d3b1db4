package app.editor.ui

import com.daltalin.lang.common.GrammarLanguage

/** Loads the TextMate grammar text of a scope name; null when the app ships none. */
object LanguageLoader {
    suspend fun load(scope: String): String? = GrammarLanguage("", scope, emptyList(), 0, emptyList()).loadParser()
}
