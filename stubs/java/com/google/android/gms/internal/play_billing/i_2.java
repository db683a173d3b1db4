// Stand-in for Play Billing's shrunk MoreObjects.ToStringHelper value holder under its decompiled name: one value and the next holder.
package com.google.android.gms.internal.play_billing;

public final class i_2 {
    public Object a;
    public i_2 b;
}
