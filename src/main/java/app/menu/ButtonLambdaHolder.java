/*
 * Holds four shared d0.b_2 values, each pairing a fixed int key with one of ButtonContent ZERO to
 * THREE and false; they are created once, when the class initialises.
 */
package app.menu;

public abstract class ButtonLambdaHolder {
    
    public static final d0.b_2 lambda1 = 
        new d0.b_2(1172469772, ButtonContent.ZERO, false);
    
    public static final d0.b_2 lambda2 = 
        new d0.b_2(632040266, ButtonContent.ONE, false);
    
    public static final d0.b_2 lambda3 = 
        new d0.b_2(-2016324021, ButtonContent.TWO, false);
    
    public static final d0.b_2 lambda4 = 
        new d0.b_2(228234377, ButtonContent.THREE, false);
    
}
