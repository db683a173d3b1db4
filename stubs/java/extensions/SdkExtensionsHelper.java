// Stand-in for androidx.core's BuildCompat.Extensions reads under the name extensions.SdkExtensionsHelper.
package extensions;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {
    /** The extension version of the given SDK (API 30 and later). */
    public static int register(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
