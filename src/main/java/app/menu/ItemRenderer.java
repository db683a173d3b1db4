/*
 * Base for renderers that draw from a SubscriptionViewModel with a NavigationHelper and a
 * composer, in two overloads, one taking extra int flags. The constructor records the concrete
 * subclass's simple name in typeName.
 */
package app.menu;

import app.subscription.SubscriptionViewModel;

public abstract class ItemRenderer {
    
    public final String typeName;
    
    public ItemRenderer() {
        this.typeName = this.getClass().getSimpleName();
    }
    
    public abstract void render(SubscriptionViewModel state, NavigationHelper nav, V.p_2 composer);
    
    public abstract void render(SubscriptionViewModel state, NavigationHelper nav, V.p_2 composer, int flags);
}
