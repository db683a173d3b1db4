/*
 * Callbacks for node attach, detach and range changes, plus the type that the listener reports.
 */
package app.text.tree;

public interface NodeListener {
    Class getType();
    void onAttached(RangeNode parent, RangeNode child);
    void onDetachedFrom(RangeNode parent, RangeNode child);
    void onRangeChanged(RangeNode node);
}
