package app.editor.ui

/** The kinds of file the editor knows a grammar scope for (plain text has none). */
enum class FileType { JS, PHP, PYTHON, LUA, SHELL, KOTLIN, TXT, XML, HTML, BRAINFUCK, CPP, C, CSS, CS, DART, GROOVY, JAVA }
