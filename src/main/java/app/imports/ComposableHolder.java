/*
 * Wraps the second-label variant of IconContent in a shared composable lambda with a fixed key.
 */
package app.imports;

import composable.ComposableLambda;

public abstract class ComposableHolder {

  public static final ComposableLambda lambdaSecondLabel=new ComposableLambda(-1831142137, IconContent.secondLabel, false);
}
