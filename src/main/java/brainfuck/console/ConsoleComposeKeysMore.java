/*
 * Holds the ComposableLambda wrappers for ConsoleComposable ids 7 to 10: the expand, settings,
 * debug and keyboard-arrow-down icons. Each is created once when the class loads.
 */
package brainfuck.console;

import app.compose.ComposableLambda;

public abstract class ConsoleComposeKeysMore {

    public static final ComposableLambda keySeven = new ComposableLambda(148248433,ConsoleComposable.VARIANT_7,false);
    public static final ComposableLambda keyEight = new ComposableLambda(1443423706,ConsoleComposable.VARIANT_8,false);
    public static final ComposableLambda keyNine = new ComposableLambda(1679593529,ConsoleComposable.VARIANT_9,false);
    public static final ComposableLambda keyTen = new ComposableLambda(1915763352,ConsoleComposable.VARIANT_10,false);

}
