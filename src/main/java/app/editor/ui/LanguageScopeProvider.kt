/*
 * Maps each FileType to a grammar that LanguageLoader loads by scope name; the call suspends while
 * loading.
 */
package app.editor.ui

class LanguageScopeProvider {
    /**
     * Used as an expression body with no else, the when must cover every FileType, so a new
     * constant needs a branch here.
     */
    suspend operator fun invoke(fileType: FileType) = when (fileType) {
        FileType.JS -> LanguageLoader.load("source.js")
        FileType.PHP -> LanguageLoader.load("source.php")
        FileType.PYTHON -> LanguageLoader.load("source.python")
        FileType.LUA -> LanguageLoader.load("source.lua")
        FileType.SHELL -> LanguageLoader.load("source.shell")
        FileType.KOTLIN -> LanguageLoader.load("source.kotlin")
        // TXT has no scope name and throws NullPointerException instead of loading.
        FileType.TXT -> throw NullPointerException()
        FileType.XML -> LanguageLoader.load("text.xml")
        FileType.HTML -> LanguageLoader.load("text.html.basic")
        FileType.BRAINFUCK -> LanguageLoader.load("source.brainfuck")
        FileType.CPP -> LanguageLoader.load("source.cpp")
        FileType.C -> LanguageLoader.load("source.c")
        FileType.CSS -> LanguageLoader.load("source.css")
        FileType.CS -> LanguageLoader.load("source.cs")
        FileType.DART -> LanguageLoader.load("source.dart")
        FileType.GROOVY -> LanguageLoader.load("source.groovy")
        FileType.JAVA -> LanguageLoader.load("source.java")
    }
}
