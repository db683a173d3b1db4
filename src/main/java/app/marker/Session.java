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
}
