package app.marker

/**
 * The rules a grammar tries in each state, by state and then by key, in the order they were put.
 * dirty tells that rules were put since the registry was last read.
 */
class RuleRegistry {
    class RuleList(@JvmField val parent: Any?) {
        @JvmField
        val index = LinkedHashMap<Any?, MutableList<Any?>>()
    }

    @JvmField
    val rulesByParent = LinkedHashMap<Any?, RuleList>()

    @JvmField
    var dirty = false

    fun putRule(parent: Any?, key: Any?, rule: Any?) {
        rulesByParent.getOrPut(parent) { RuleList(parent) }.index.getOrPut(key) { ArrayList() }.add(rule)
        dirty = true
    }
}
