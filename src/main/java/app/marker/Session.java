package app.marker;

import flow.ScopeChannel;

/**
 * One line being tokenized: styled ranges are sent through scope for target and text.
 */
public final class Session {
    public ScopeChannel scope;
    public Object target;
    public Object text;
    public Object attributes;
    public int index;
    public Priority direction;

    /**
     * Starts one step: its results go to scope, for the state target, at index, on the side
     * direction. The ranges sent carry index as their text and direction as their attributes.
     */
    public void begin(V7.h_2 scope, Parent target, int index, Priority direction) {
        this.scope = scope;
        this.target = target;
        this.index = index;
        this.direction = direction;
        this.text = index;
        this.attributes = direction;
    }

    /** Ends the step begun last; nothing more is sent until the next begin. */
    public void end() {
        this.scope = null;
        this.target = null;
        this.text = null;
        this.attributes = null;
    }
}
