// Stand-in for OkHttp's Protocol constants under their decompiled name.
package c8;

import okhttp3.Protocol;

public final class s_2 {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;
}
