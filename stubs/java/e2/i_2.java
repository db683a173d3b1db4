// Stand-in for androidx.navigation.compose.ComposeNavigator under its decompiled name.
package e2;

public final class i_2 {
    /** Stand-in for ComposeNavigator.Destination: a route whose screen is a composable lambda. */
    public static final class Destination extends d2.t_2 {
        public final i_2 navigator;
        public final Object content;

        public Destination(i_2 navigator, String route, Object content) {
            super(route);
            this.navigator = navigator;
            this.content = content;
        }
    }
}
