/*
 * Holds the single ComposableLambda wrapper for ConsoleComposable id 6, the text-snippet icon.
 */
package brainfuck.console;

import app.compose.ComposableLambda;

public abstract class ConsoleComposeKeysExtra {

    public static final ComposableLambda key = new ComposableLambda(624142948, ConsoleComposable.VARIANT_6,false);

}
