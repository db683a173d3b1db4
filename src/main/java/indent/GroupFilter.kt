/*
 * An EntryFilter that also names a group, which each subclass supplies.
 */
package indent

abstract class GroupFilter(offset: Int) : EntryFilter(offset) {
    abstract val group: Any?
}
