/*
 * Holds iconContent, the d0.b_2 over ComposableLambdas.FOUR that DropdownMenuContent passes for
 * each group button.
 */
package app.menu;

public abstract class LambdaHolder4 {
    
    public static final d0.b_2 iconContent = 
        new d0.b_2(-1428938925, ComposableLambdas.FOUR, false);
}
