/*
 * Holds two shared d0.b_2 values: one over ButtonContent.FOUR, which takes the default text
 * branch, and labeledIcon over ComposableLambdas.THREE.
 */
package app.menu;

public abstract class LambdaHolder3 {
    
    public static final d0.b_2 lambda1717031255 = 
        new d0.b_2(1717031255, ButtonContent.FOUR, false);
    
    public static final d0.b_2 labeledIcon = 
        new d0.b_2(-1304547568, ComposableLambdas.THREE, false);
}
