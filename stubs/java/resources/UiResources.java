// Stand-in for Compose UI's stringResource and getSp, and a one-line header Text, under the name resources.UiResources.
package resources;

public final class UiResources extends res.ResourceHelpers {
    public static void ContextHeader(Object header, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        S.U1_2.of(header, modifier, composer, 0, 0, 0);
    }
}
