/*
 * Holds the ComposableLambda wrappers for ConsoleComposable ids 0 to 5, alternating text and icon.
 * Each is created once when the class loads, with its own fixed numeric key, and is reused on
 * every composition.
 */
package brainfuck.console;

import app.compose.ComposableLambda;

public abstract class ConsoleComposeKeys {
    public static final ComposableLambda keyOne = new ComposableLambda(703781188, ConsoleComposable.VARIANT_0, false);
    public static final ComposableLambda keyTwo = new ComposableLambda(-735690591, ConsoleComposable.VARIANT_1,false);
    public static final ComposableLambda keyThree = new ComposableLambda(379537947,ConsoleComposable.VARIANT_2,false);
    public static final ComposableLambda keyFour = new ComposableLambda(-296819528,ConsoleComposable.VARIANT_3,false);
    public static final ComposableLambda keyFive = new ComposableLambda(2048399423,ConsoleComposable.VARIANT_4,false);
    public static final ComposableLambda keySix = new ComposableLambda(1531355100,ConsoleComposable.VARIANT_5,false);
}
