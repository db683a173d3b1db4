// Stand-in for okhttp3.MediaType under its decompiled name; holds the OkHttp MediaType it was parsed into.
package c8;

import java.util.regex.Pattern;

public final class q_2 {
    /** The shape of a type/subtype token. */
    public static final Pattern b = Pattern.compile("[^/;\\s]+/[^/;\\s]+");

    public final okhttp3.MediaType type;

    public q_2(okhttp3.MediaType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
