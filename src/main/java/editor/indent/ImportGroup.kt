package editor.indent

/** The span where an indent range of rule opens. */
class ImportGroup(rule: Any?, offset: Int = 1, repeat: Int = 0, extra: Int = 0) :
    IndentSpan(rule, offset, repeat, extra)
