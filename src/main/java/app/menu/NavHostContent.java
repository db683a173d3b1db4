/*
 * Carries the arguments for one of three rendering calls, selected by variant. The first
 * constructor always sets variant 0, which calls NavHostRenderer.renderNavHost. The second takes
 * variant as its last argument: 1 calls SpanUtils.fileMenuMultiple and any other value calls
 * SpanUtils.fileMenuSingle. In those file-menu cases the fields are reused: navController holds a
 * selection mode, graphBuilder and destinations hold strings, startDestination holds a File and
 * onBack holds a FileConfiguration.
 */
package app.menu;

import app.compose.host.NavHostRenderer;
import app.files2.FileConfiguration;
import app.files2.SelectionMode;
import app.files2.SelectMultipleFilesMode;
import app.files2.SelectSingleFileMode;
import app.span.SpanUtils;
import app.subscription.SubscriptionViewModel;

import java.io.File;
import java.util.List;

public final class NavHostContent implements B7.e_2 {
    public final int variant;
    public final Object navController;
    public final Object graphBuilder;
    public final Object destinations;
    public final Object startDestination;
    public final B7.c_2 argsBuilder;
    public final B7.c_2 onNavigate;
    public final Object onBack;
    public final int flags;

    public NavHostContent(SubscriptionViewModel viewModel, B7.g_2 graphBuilder, List destinations, ItemRenderer startDestination, B7.c_2 argsBuilder, B7.c_2 onNavigate, B7.a_2 onBack, int flags) {
        this.variant = 0;
        this.navController = viewModel;
        this.graphBuilder = graphBuilder;
        this.destinations = destinations;
        this.startDestination = startDestination;
        this.argsBuilder = argsBuilder;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * i2 is stored as variant with no check. With 0, the String title would reach the cast to
     * B7.g_2 in g and throw ClassCastException.
     */
    public NavHostContent(SelectionMode mode, String title, String subtitle, File file, FileConfiguration configuration, B7.c_2 argsBuilder, B7.c_2 onNavigate, int i, int i2) {
        this.variant = i2;
        this.navController = mode;
        this.graphBuilder = title;
        this.destinations = subtitle;
        this.startDestination = file;
        this.onBack = configuration;
        this.argsBuilder = argsBuilder;
        this.onNavigate = onNavigate;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                V.p_2 composer = (V.p_2) obj;
                ((Integer) obj2).getClass();
                NavHostRenderer.renderNavHost((SubscriptionViewModel) this.navController, (B7.g_2) this.graphBuilder, (List) this.destinations, (ItemRenderer) this.startDestination, this.argsBuilder, this.onNavigate, (B7.a_2) this.onBack, composer, V.d_2.Z(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                V.p_2 composer2 = (V.p_2) obj;
                ((Integer) obj2).intValue();

                // Bit 0 of flags is set before V.d_2.Z; for example 4 becomes 5.
                int i = this.flags | 1;
                // In this branch the stored mode must be a SelectSingleFileMode, or the cast
                // throws ClassCastException.
                SelectSingleFileMode mode = (SelectSingleFileMode) this.navController;
                String frameFilterVm = (String) this.graphBuilder;
                String isLoadingFrameData = (String) this.destinations;
                File referenceDuration = (File) this.startDestination;
                FileConfiguration warningType = (FileConfiguration) this.onBack;
                B7.c_2 spanClickRequest = this.argsBuilder;
                SpanUtils.fileMenuMultiple(mode, frameFilterVm, isLoadingFrameData, referenceDuration, warningType, spanClickRequest, this.onNavigate, composer2, V.d_2.Z(i));
                return kotlin.Unit.INSTANCE;
            default:
                V.p_2 composer3 = (V.p_2) obj;
                ((Integer) obj2).intValue();
                // Here the mode must be a SelectMultipleFilesMode; the remaining arguments follow
                // the same order as in variant 1.
                SpanUtils.fileMenuSingle((SelectMultipleFilesMode) this.navController, (String) this.graphBuilder, (String) this.destinations, (File) this.startDestination, (FileConfiguration) this.onBack, this.argsBuilder, this.onNavigate, composer3, V.d_2.Z(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
