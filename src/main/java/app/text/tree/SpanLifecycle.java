/*
 * Callbacks tied to a line node's attach, detach, release and update, plus a type query.
 */
package app.text.tree;

public interface SpanLifecycle {
    void onAttach(LineNode lineNode);

    void onDetach(LineNode lineNode);

    void onRelease(LineNode lineNode);

    void onUpdate(LineNode lineNode);

    Class getType();
}
