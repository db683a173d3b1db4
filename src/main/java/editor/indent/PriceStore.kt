package editor.indent

import indent.IndentBlock

/** The span where an indent range of rule closes. */
class PriceStore(rule: Any?, offset: Int = 1, repeat: Int = 0, extra: Int = 0) :
    IndentSpan(rule, offset, repeat, extra), IndentBlock {
    override val ownerScope: Any? get() = scope()
}
