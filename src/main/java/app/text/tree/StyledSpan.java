package app.text.tree;

/** A span that styles the range it covers; subclasses add their own bits to baseFlags. */
public abstract class StyledSpan extends TextSpan implements RangeSpan {
    public final int baseFlags = 0;
}
