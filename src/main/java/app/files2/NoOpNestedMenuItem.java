/*
 * Shared ComposeLambda4 that draws nothing: it checks the scope and file arguments and returns
 * Unit. It fits the content slot of NestedMenuContent when only the copy and move entries are
 * wanted.
 */
package app.files2;

import checks.Equality;
import compose.ComposeContext;
import kotlin.Unit;
import functions.ComposeLambda4;
import menu.NestedMenuScope;

import java.io.File;

public final class NoOpNestedMenuItem implements ComposeLambda4 {
   public static final NoOpNestedMenuItem INSTANCE = new NoOpNestedMenuItem();

   @Override
    public final Object invoke(Object scopeArg, Object fileArg, Object composerArg, Object changedArg) {
      NestedMenuScope scope = (NestedMenuScope)scopeArg;
      File file = (File)fileArg;
      ComposeContext composer = (ComposeContext)composerArg;
      ((Number)changedArg).intValue();
      Equality.checkParameter("<this>", scope);
      Equality.checkParameter("it", file);
      return Unit.INSTANCE;
   }
}
