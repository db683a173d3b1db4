/*
 * Handles a yes/no result for an entry held in FileManagerPlugin.contentHolder, then removes that
 * entry. $suffix decides how $item is read: 0 treats it as a FileCallbackItem and any other value
 * as a FileActionItem, so a mismatched pair throws ClassCastException.
 */
package app.filemanager.groups;

import o7.w_2;

public final class ConfirmCallback implements B7.c_2 {
    public final FileManagerPlugin $host;
    public final int $suffix;
    public final PriceStore $item;

    public ConfirmCallback(PriceStore item, FileManagerPlugin host, int i) {
        this.$suffix = i;
        this.$item = item;
        this.$host = host;
    }

    @Override
    public final Object k(Object obj) {
        int suffix = this.$suffix;
        boolean booleanValue = (Boolean) obj;
        switch (suffix) {
            case 0:
                {
                    PriceStore priceStore = this.$item;
                    // A false result notifies the item before it is removed: onConfirm gets null
                    // here, and in the other branch the listener gets w_2.f. A true result only
                    // removes the item.
                    if (!booleanValue) {
                        ((FileCallbackItem) priceStore).onConfirm.k(null);
                    }
                    this.$host.contentHolder.remove(priceStore);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    PriceStore priceStore2 = this.$item;
                    if (!booleanValue) {
                        ((FileActionItem) priceStore2).listener.k(w_2.f);
                    }
                    this.$host.contentHolder.remove(priceStore2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
