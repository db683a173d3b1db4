/*
 * Composable wrapper that calls ImportUtils.ImportScreen again with the content, state and flags
 * it captured. Whatever the kind, it passes the composer from the first argument and flags updated
 * through ComposerUtils.updateChangedFlags.
 */
package app.imports;

import app.editor.tasks.SpannableText;

import app.menu.LayoutScope;

import app.compose.Composer;
import compose.ComposerUtils;

import functions.AsyncFunction;

import kotlin.Unit;

public final class IconWrapper implements AsyncFunction {
  public final LayoutScope content;
  public final SpannableText state;
  public final int flags;
  public final int kind;

  public IconWrapper(LayoutScope content, SpannableText state, int flags, int kind) {
    this.kind=kind;
    this.content = content;
    this.state = state;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object input, Object icon) {
    int kind=this.kind;
    Composer composer = (Composer) input;
    ((Integer) icon).intValue();
    switch(kind){
      case 0:
      // OR-ing in 1 sets the lowest bit of the captured flags before updateChangedFlags runs. For
      // example, flags 4 become 5.
      int $changed = ComposerUtils.updateChangedFlags(flags | 1);
      ImportUtils.ImportScreen(content, state, composer, $changed);
      return Unit.INSTANCE;
    default:
    int changed = ComposerUtils.updateChangedFlags(flags | 1);
      ImportUtils.ImportScreen(content, state, composer, changed);
    return Unit.INSTANCE;
    }
   
  }
}
