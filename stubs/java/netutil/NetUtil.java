// Stand-in for OkHttp's internal util (EMPTY_BYTE_ARRAY, toNonNegativeInt) under a decompiled name.
package netutil;

import okhttp3.internal._UtilCommonKt;

public final class NetUtil {
    public static final byte[] emptyBytes = _UtilCommonKt.EMPTY_BYTE_ARRAY;

    private NetUtil() {
    }

    public static int parseSeconds(int defaultValue, String value) {
        return _UtilCommonKt.toNonNegativeInt(value, defaultValue);
    }
}
