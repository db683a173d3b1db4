/*
 * Style span base whose flags set the two lowest bits on baseFlags.
 */
package app.text.tree;

public abstract class FlagSpan extends StyledSpan {
    public final int flags = baseFlags | 3;

    @Override
    public final int getFlags() {
        return this.flags;
    }
}
