/*
 * Draws the body of a button by rendering one string resource as text inside the button's row
 * scope. When the changed flags and the composer allow it, the group is skipped instead.
 */
package app.imports;

import app.cleanup.RowScopeHelper;

import material.TextRenderer;

import functions.ComposeLambda3;

import app.setup.SetupUtils;

import compose.Composer;

import kotlin.Unit;

import runtime.Checks;

public final class ButtonContent implements ComposeLambda3 {
  public static final ButtonContent INSTANCE = new ButtonContent();

  @Override
  public final Object invoke(Object o1, Object o2, Object o3) {
    RowScopeHelper scope = (RowScopeHelper) o1;
    Composer composer = (Composer) o2;
    int changed = ((Number) o3).intValue();
    Checks.checkParameter("$this$Button", scope);
    // Rendering is skipped only when the changed bits masked with 0x11 equal 16 and the composer
    // is skipping; any other combination renders the text again.
    if ((changed & 0x11) == 16 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextRenderer.render(SetupUtils.stringResource(2131886124, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
    return Unit.INSTANCE;
  }
}
