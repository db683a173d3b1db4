/*
 * Holds one shared d0.b_2 wrapping ComposableLambdas.TWO, which draws the cached error icon.
 */
package app.menu;

public abstract class LambdaHolder2 {
    
    public static final d0.b_2 lambda631826559 = 
        new d0.b_2(631826559, ComposableLambdas.TWO, false);
}
