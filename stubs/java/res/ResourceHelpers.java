// Stand-in for Compose UI's stringResource and getSp under the name res.ResourceHelpers.
package res;

public class ResourceHelpers {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return n4.a_2.b0(id, composer);
    }

    public static long sp(int value) {
        return n4.a_2.A(value);
    }
}
