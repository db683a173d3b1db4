/*
 * Billing periods; launchPurchase matches each label against offer tags.
 */
package app.subscription;

public enum SubscriptionPeriod {
    MONTHLY("monthly"),
    QUARTERLY("quarterly"),
    YEARLY("yearly");

    public final String label;

    SubscriptionPeriod(String label) {
        this.label = label;
    }
}
