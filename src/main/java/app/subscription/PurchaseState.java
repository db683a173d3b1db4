/*
 * Purchase progress values; launchPurchase sets PURCHASING just before starting the billing flow.
 */
package app.subscription;

public enum PurchaseState {
    PURCHASING,
    PURCHASED,
    CANCELED,
    FAILED
}
