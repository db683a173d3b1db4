/*
 * Holds the shared composable lambda that draws the console menu icon.
 */
package app.console;

import composable.ComposableLambda;

public abstract class ConsoleComposables {

    public static final ComposableLambda consoleIcon = new ComposableLambda(1808181285, ConsoleIconContent.INSTANCE, false);
}
