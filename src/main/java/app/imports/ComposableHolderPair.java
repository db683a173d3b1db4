/*
 * Wraps the account-tree icon and default-label variants of IconContent in shared composable
 * lambdas, each with its own fixed key.
 */
package app.imports;

import composable.ComposableLambda;

public abstract class ComposableHolderPair {

  public static final ComposableLambda lambdaAccountTree= new ComposableLambda(1705296613, IconContent.accountTreeIcon, false);


  public static final ComposableLambda lambdaDefaultLabel= new ComposableLambda(-78830415, IconContent.defaultLabel, false);
}
