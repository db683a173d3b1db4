// Stand-in for Compose UI's stringResource under the name resources.ResourceStrings.
package resources;

public final class ResourceStrings {
    public static String getString(int id, androidx.compose.runtime.Composer composer) {
        return n4.a_2.b0(id, composer);
    }
}
