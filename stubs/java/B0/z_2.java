// Stand-in for OkHttp's StatusLine under its decompiled name (the real class is final); toString is the real one's.
package B0;

import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public final class z_2 {
    public final Protocol protocol;
    public final int code;
    public final String message;

    public z_2(Protocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return new StatusLine(protocol, code, message).toString();
    }
}
