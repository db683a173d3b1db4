/*
 * Keeps plan prices in a private preferences file and reads them back during composition. A stored
 * price is used, or else the default passed in.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import runtime.ComposeContext;

/**
 * Keeps the last prices the store reported, one preference per period, so the plans show them
 * before (or without) a new query. The defaults stand until a price was stored.
 */
public final class PriceStore {
    /**
     * Micros are millionths of the currency unit, so 1990000 is 1.99.
     */
    public static final Price DEFAULT_MONTHLY = new Price(1990000L, "$1.99", "USD");
    public static final Price DEFAULT_QUARTERLY = new Price(4990000L, "$4.99", "USD");
    public static final Price DEFAULT_YEARLY = new Price(14990000L, "$14.99", "USD");

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("com.daltalin.subscription.price", Context.MODE_PRIVATE);
    }

    public static void storePrice(Context context, SubscriptionPeriod period, Price price) {
        // Each period gets its own key prefix, and three entries are written under it, with the
        // suffixes .micros, .formatted and .currency.
        String key = "com.daltalin.subscription.price.key." + period.label;
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences(context).edit()
                .putLong(key + ".micros", price.priceMicros)
                .putString(key + ".formatted", price.formattedPrice)
                .putString(key + ".currency", price.currencyCode)
                .apply();
    }

    /**
     * Matches what storePrice wrote only when key equals its prefix for the period, label
     * included.
     */
    public static Price rememberPrice(String key, Price defaultPrice, ComposeContext composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        SharedPreferences preferences = preferences(context);
        String currency = preferences.getString(key + ".currency", null);
        // The currency entry marks a stored price: without it, both other entries are ignored and
        // defaultPrice is returned whole.
        if (currency == null) {
            return defaultPrice;
        }
        // If micros or the formatted text is absent, that field alone falls back to the default's
        // value.
        return new Price(preferences.getLong(key + ".micros", defaultPrice.priceMicros),
                preferences.getString(key + ".formatted", defaultPrice.formattedPrice), currency);
    }
}
