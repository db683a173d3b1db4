package app.subscription;

/** A plan length. The code is looked for in the base plan ids of the subscription offers. */
public enum BillingPeriod {
    MONTHLY("monthly"),
    QUARTERLY("quarterly"),
    YEARLY("yearly");

    public final String code;

    BillingPeriod(String code) {
        this.code = code;
    }
}
