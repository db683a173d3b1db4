package css;

import lambdas.ComposableBlock;

// Holds the composable that wraps SampleTextPreview.
public abstract class PreviewHolder {

	/**
	 * Built once when the class loads and shared by every caller.
	 */
	public static final ComposableBlock composable = new ComposableBlock(-1242790826, SampleTextPreview.INSTANCE, false);
}
