/*
 * Span marker that carries an AsyncFunction to run; its hash depends on that action alone.
 */
package app.marker;

import app.text.tree.SpanMarkerType;
import app.text.tree.TextSpan;
import checks.Equality;
import functions.AsyncFunction;

public final class ActionSpan extends TextSpan implements SpanMarkerType {

    public final AsyncFunction action;

    /**
     * action is not null-checked, but hashCode calls action.hashCode(), so hashing an ActionSpan
     * built with null throws NullPointerException.
     */
    public ActionSpan(final AsyncFunction action) {
        this.action = action;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final ActionSpan o)) {
            return false;
        }
        return !(!Equality.areEqual(null, null) || !Equality.areEqual(action, o.action));
    }

    @Override
    public int hashCode() {
        int result;
        // Starting from 0, the result is just 31 * 0 + action.hashCode(), that is, the action's
        // own hash.
        result = 0;
        result = 31 * result + action.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSpan(id=null, action=" + action + ')';
    }

}
