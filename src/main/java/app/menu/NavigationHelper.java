/*
 * Moves a NavController forward through an ordered list of ItemRenderer screens.
 * navigateToNextScreen reads the route of the last back-stack entry and picks the screen after the
 * matching one. When there is no such screen or no current route, it uses whatever o7.o_2.Q
 * returns for the list. It then navigates to that route with options built from the old route and
 * the clearBackStack flag.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.editor.tasks.SpanFilterFunction;

import java.util.List;

public final class NavigationHelper {
    public final B7.a_2 graph;
    public final d2.y_2 navController;
    public final List screens;
    public final B7.c_2 onBack;

    public NavigationHelper(d2.y_2 navController, B7.a_2 graph, List screens, B7.c_2 onBack) {
        this.navController = navController;
        this.graph = graph;
        this.screens = screens;
        this.onBack = onBack;
    }

    /**
     * Throws IllegalArgumentException when the controller has no graph set (field c is null) or
     * the chosen route has no destination in the graph.
     */
    public final void navigateToNextScreen(boolean clearBackStack) {
        d2.y_2 navController = this.navController;
        String currentRoute = null;
        d2.h_2 backStackEntry = (d2.h_2) navController.g.A();
        if (backStackEntry != null) {
            d2.t_2 destination = backStackEntry.u;
            if (destination != null) {
                currentRoute = destination.z;
            }
        }

        ItemRenderer nextScreen;
        if (currentRoute != null) {
            // If no screen matches, currentIndex stays -1 and index 0 is chosen. With three
            // screens and the current one at index 2, 3 is not below 3, so the fallback applies.
            int currentIndex = -1;
            for (int i = 0; i < screens.size(); i++) {
                if (((ItemRenderer) screens.get(i)).typeName.equals(currentRoute)) {
                    currentIndex = i;
                    break;
                }
            }
            // There is no next screen when the current one is the last
            nextScreen = currentIndex + 1 < screens.size() ? (ItemRenderer) screens.get(currentIndex + 1) : null;
            if (nextScreen == null) {
                nextScreen = (ItemRenderer) o7.o_2.Q(screens);
            }
        } else {
            nextScreen = (ItemRenderer) o7.o_2.Q(screens);
        }

        C7.l_2.f("screen", nextScreen);

        // The back stack is read again for the route given to the navigation options; nothing
        // between the two reads modifies the controller.
        String oldRoute = null;
        d2.h_2 backStackEntry2 = (d2.h_2) navController.g.A();
        if (backStackEntry2 != null) {
            d2.t_2 destination2 = backStackEntry2.u;
            if (destination2 != null) {
                oldRoute = destination2.z;
            }
        }
        String targetRoute = nextScreen.typeName;

        // SpanFilterFunction receives 2, the old route and clearBackStack; a.a_2.P turns it into
        // the options later passed to navController.k.
        d2.B_2 bOptions = a.a_2.P(new SpanFilterFunction(2, oldRoute, clearBackStack));
        if (navController.c == null) {
            throw new IllegalArgumentException("Cannot navigate to " + targetRoute + ". Navigation graph has not been set for NavController " + navController + ".");
        }
        d2.v_2 navGraph = navController.i(navController.g);
        d2.r_2 match = navGraph.A(targetRoute, true, navGraph);
        if (match == null) {
            throw new IllegalArgumentException(V.d0_2.u("Navigation destination that matches route ", targetRoute,
                    " cannot be found in the navigation graph ").append(navController.c).toString());
        }
        Bundle matchingArgs = match.u;
        d2.t_2 target = match.f;
        // Matched arguments go through target.e, and a null result becomes an empty Bundle so the
        // intent can still be stored in it.
        Bundle bundle = target.e(matchingArgs);
        if (bundle == null) {
            bundle = new Bundle();
        }
        Intent intent = new Intent();
        int companion = d2.t_2.B;
        String route = target.z;
        // The URI is the fixed prefix with the route appended; a null route gives Uri.parse of an
        // empty string.
        Uri uri = Uri.parse(route != null ? "android-app://androidx.navigation/".concat(route) : "");
        C7.l_2.b(uri);
        intent.setDataAndType(uri, null);
        intent.setAction(null);
        // The intent goes into the bundle under the fixed key before navController.k receives the
        // target, bundle and options.
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
        navController.k(target, bundle, bOptions);
    }
}
