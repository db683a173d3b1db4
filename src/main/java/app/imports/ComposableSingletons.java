/*
 * Shares three composable lambdas with fixed keys: the download icon and first label from
 * IconContent, and the button body from ButtonContent.
 */
package app.imports;

import composable.ComposableLambda;

public abstract class ComposableSingletons {

  public static final ComposableLambda lambdaDownload= new ComposableLambda(-1031225907, IconContent.downloadIcon, false);


  public static final ComposableLambda lambdaButton= new ComposableLambda(2011927595, ButtonContent.INSTANCE, false);

  public static final ComposableLambda lambdaLabel= new ComposableLambda(1694401599,  IconContent.firstLabel, false);
}
