/*
 * Holds emptyContent, a d0.b_2 wrapping ComposableLambdas.ONE, whose invoke draws nothing.
 */
package app.menu;

public abstract class LambdaHolder {
    
    public static final d0.b_2 emptyContent;

    static {
        new d0.b_2(72580629, ComposableLambdas.ZERO, false);
        emptyContent = new d0.b_2(-1266097883, ComposableLambdas.ONE, false);
    }
}
