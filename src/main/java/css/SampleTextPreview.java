/*
 * Renders a single string resource as text through the composer; a shared instance is kept in
 * INSTANCE.
 */
package css;

import composer.Composer;
import functions.AsyncFunction;
import kotlin.Unit;
import app.setup.SetupUtils;
import widgets.TextRenderer;

// Composable content that shows a string resource as text.
public final class SampleTextPreview
		implements AsyncFunction {

	public static final SampleTextPreview INSTANCE = new SampleTextPreview();

	@Override
	public final Object invoke(Object composerObj, Object changed) {
		Composer composer = (Composer) composerObj;
		// When the low two bits of changed equal 2 and the composer is skipping, nothing is
		// redrawn and the group is skipped.
		if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextRenderer.Text(
					SetupUtils.stringResource(2131886642, composer),
					null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
