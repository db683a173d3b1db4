// Stand-in for androidx.navigation.compose.ComposeNavigatorDestinationBuilder under its decompiled name
// (h..l = enter/exit/popEnter/popExit/sizeTransform, kept but not animated).
package e2;

public final class j {
    public final i_2 navigator;
    public final String route;
    public final Object content;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public j(i_2 navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public d2.t_2 a() {
        return new i_2.Destination(navigator, route, content);
    }
}
