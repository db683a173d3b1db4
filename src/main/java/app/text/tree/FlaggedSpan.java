/*
 * Abstract styled span whose flags are baseFlags with the 1 and 4 bits set.
 */
package app.text.tree;

public abstract class FlaggedSpan extends StyledSpan {
    public final int flags = baseFlags | 5;

    @Override
    public final int getFlags() {
        return this.flags;
    }
}
