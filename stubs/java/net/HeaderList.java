// Stand-in for okhttp3.Headers under a decompiled name; hands the work to OkHttp's Headers.
package net;

import okhttp3.Headers;

public final class HeaderList {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }

    /** The last value of the header name, or null. */
    public String e(String name) {
        return headers.get(name);
    }
}
