// Stand-in for com.android.billingclient.api.Purchase; the stand-in client never reports one (unpaid).
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
