// Stand-in for okhttp3.CacheControl under a decompiled name; holds the OkHttp CacheControl it builds.
package net;

import okhttp3.CacheControl;

public final class CachePolicy {
    public final CacheControl control;

    public CachePolicy(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic,
            boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform,
            boolean immutable, String headerValue) {
        this.control = new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }
}
