/*
 * Content lambda for a size-constrained box that draws a badge icon tinted with the theme's
 * primary colour. The box's maximum width decides whether the icon is drawn and how big it is. It
 * follows the composer's change-bit protocol: it first records whether the scope changed, then
 * skips the whole body when nothing changed and the composer allows skipping.
 */
package app.subscription;

import Equalities.Equality;

import app.cleanup.ConstraintsScope;
import app.setup.SetupUtils;
import composer.UiComposer;
import functions.ComposeLambda3;
import icons.AppIcons;
import material.ColorScheme2;
import material.ColorSchemeLocals;
import material.IconRenderer;
import modifiers.EmptyModifier;
import kotlin.Unit;
import widgets.WidgetUtils;

public final class ConstraintsBoxContent implements ComposeLambda3 {
    public static final ConstraintsBoxContent INSTANCE = new ConstraintsBoxContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope boxWithConstraintsScope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int uI = ((Number) obj3).intValue();
        Equality.checkParameterNotNull("$this$BoxWithConstraints", boxWithConstraintsScope);
        int changed = uI;
        // When the caller left the scope's change bits unset, the composer is asked instead: 4 is
        // added if the scope changed, 2 if it did not.
        if ((uI & 6) == 0) {
            changed = changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2);
        }
        // Example: uI of 16 with an unchanged scope gives changed 18, and 18 & 19 is 18, so a
        // skipping composer jumps to the group end.
        if ((changed & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The icon is only drawn when there is room for it, capped at 100
        if (Float.compare(boxWithConstraintsScope.getMaxWidth(), 50) >= 0) {
            // Example: a max width of 80 gives size 80, 240 gives 100, and 40 never reaches this
            // line.
            float size = WidgetUtils.coerceAtMost(boxWithConstraintsScope.getMaxWidth(), 100);
            IconRenderer.renderIcon(AppIcons.getBadgeIcon(), SetupUtils.stringResource(2131886771, composer),
                    androidx.compose.foundation.layout.c_2.j(EmptyModifier.INSTANCE, size),
                    ((ColorScheme2) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

}
