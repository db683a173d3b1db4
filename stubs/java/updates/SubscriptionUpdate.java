// Stand-in for BillingFlowParams.SubscriptionUpdateParams under an R8-merged decompiled name.
package updates;

public final class SubscriptionUpdate {
    public final int flags;

    public SubscriptionUpdate(int flags) {
        this.flags = flags;
    }
}
