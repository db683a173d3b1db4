/*
 * Four rendering calls share this class, and variant picks the one g makes. Variant 0 calls
 * NavHostRenderer.renderNavHostContent, 1 calls SpanUtils.fileMenu, 2 calls
 * FileItemViews.fileItem, and any other value calls SortedListViews.sortedList. The six Object
 * fields are cast to that target's parameter types. Field names fit only variant 0: in variant 1,
 * for example, flags holds a FileMenuState and onBack a String.
 */
package app.menu;

import app.compose.host.NavHostRenderer;
import app.files2.FileConfiguration;
import app.files2.FileItem;
import app.items.FileItemViews;
import app.lists.SortedListViews;
import app.selection.SelectionState;
import app.span.SpanUtils;
import app.subscription.SubscriptionViewModel;

import com.google.android.gms.internal.measurement.I1_2;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class NavGraphLambda implements B7.e_2 {
    public final int variant;
    public final Object onBack;
    public final Object navController;
    public final Object flags;
    public final Object file;
    public final Object request;
    public final Object destinations;
    public final int changed;

    /**
     * Arguments map by position to onBack, navController, flags, file, request and destinations.
     * changed is seventh and variant comes last.
     */
    public NavGraphLambda(Object label, Object route, Object elevation, Object i, Object args, Object color, int changed, int i2) {
        this.variant = i2;
        this.onBack = label;
        this.navController = route;
        this.flags = elevation;
        this.file = i;
        this.request = args;
        this.destinations = color;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // In every branch changed has bit 0 set before V.d_2.Z. A field of the wrong type fails
        // with ClassCastException only when g runs, not at construction.
        switch (this.variant) {
            case 0:
                V.p_2 composer = (V.p_2) obj;
                ((Integer) obj2).getClass();
                NavHostRenderer.renderNavHostContent((SubscriptionViewModel) this.onBack, (NavigationHelper) this.navController, (d2.y_2) this.flags, (List) this.file, (ItemRenderer) this.request, (ItemRenderer) this.destinations, composer, V.d_2.Z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                V.p_2 composer2 = (V.p_2) obj;
                ((Integer) obj2).intValue();
                SpanUtils.fileMenu((String) this.onBack, (File) this.navController, (FileMenuState) this.flags, (FileConfiguration) this.file, (B7.c_2) this.request, (B7.a_2) this.destinations, composer2, V.d_2.Z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                V.p_2 composer3 = (V.p_2) obj;
                ((Integer) obj2).getClass();
                FileItemViews.fileItem((FileItem) this.onBack, (FileConfiguration) this.navController, (d0.b_2) this.flags, (B7.e_2) this.file, (d0.b_2) this.request, (d0.b_2) this.destinations, composer3, V.d_2.Z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                V.p_2 composer4 = (V.p_2) obj;
                ((Integer) obj2).getClass();
                SortedListViews.sortedList((I1_2) this.onBack, (SelectionState) this.navController, (B7.c_2) this.flags, (Comparator) this.file, (String) this.request, (d0.b_2) this.destinations, composer4, V.d_2.Z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
