package tokens;

/** The tokens of the node being highlighted; a rule sets the style they get. */
public class TokenBuffer {
    public Object style;
}
