/*
 * One function object with two behaviours chosen by variant. Variant 0 fills a NavHost builder
 * with one composable destination per ItemRenderer in the stored list. Any other variant builds a
 * PathNode from two stored strings, stored content and the path argument. The three Object fields
 * change meaning with variant, so callers must pass runtime types matching the casts in k.
 */
package app.menu;

import java.util.List;

import app.subscription.SubscriptionViewModel;

public final class NavGraphBuilderAction implements B7.c_2 {
    public final int variant;
    public final Object path;
    public final Object transitionType;
    public final Object color;
    public final int flags;

    public NavGraphBuilderAction(Object declaration, Object route, Object messageId, int flags, int i) {
        this.variant = i;
        this.path = declaration;
        this.transitionType = route;
        this.color = messageId;
        this.flags = flags;
    }

    @Override
    public final Object k(Object invocation) {
        switch (this.variant) {
            case 0:
                d2.w_2 navHost = (d2.w_2) invocation;
                C7.l_2.f("$this$NavHost", navHost);
                // Each screen's typeName becomes its route, so two screens sharing a typeName add
                // two destinations under one route.
                for (ItemRenderer screen : (List<ItemRenderer>) this.path) {
                    String type = screen.typeName;
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) this.transitionType;
                    NavigationHelper helper = (NavigationHelper) this.color;
                    int flags = this.flags;
                    ComposableRoute navigation = new ComposableRoute(screen, viewModel, helper, flags);
                    // The route's content wraps a ComposableRoute that holds the screen, view
                    // model and helper, built with a fixed int key and true.
                    d0.b_2 composable = new d0.b_2(1881656657, navigation, true);
                    d2.G_2 provider = navHost.f;
                    provider.getClass();
                    e2.i_2 composeNavigator = (e2.i_2) provider.b(k8.d_2.x(e2.i_2.class));
                    e2.j navigator = new e2.j(composeNavigator, type, composable);
                    // Fields h through l are all set to null before a() produces the destination
                    // appended to navHost.h.
                    navigator.h = null;
                    navigator.i = null;
                    navigator.j = null;
                    navigator.k = null;
                    navigator.l = null;
                    navHost.h.add(navigator.a());
                }
                return kotlin.Unit.INSTANCE;

            default:
                N7.b_2 listPath = (N7.b_2) invocation;
                C7.l_2.f("path", listPath);
                String path = (String) this.path;
                String color = (String) this.transitionType;
                B7.e_2 content = (B7.e_2) this.color;
                int flags = this.flags;
                return new PathNode(path, color, content, listPath, flags);
        }
    }
}
