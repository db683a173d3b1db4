/*
 * Holds four shared objects, each constructed once at class initialization from a single int
 * argument.
 */
package app.files2;

import com.google.android.gms.internal.measurement.I1_2;
import uikit.ScopeWriter;
import uikit.UiLambda;
import widgets.WidgetLambda;

public abstract class ViewDefaults {
    public static final WidgetLambda lambda1 = new WidgetLambda(10);
    public static final I1_2 lambda2 = new I1_2(13);
    public static final UiLambda lambda3 = new UiLambda(12);
    public static final ScopeWriter lambda4 = new ScopeWriter(11);
}
