package app.subscription;

/** A plan price: the amount in micros, the store's formatted text and the ISO currency code. */
public final class Price {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;

    public Price(long priceMicros, String formattedPrice, String currencyCode) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
