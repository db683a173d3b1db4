// Stand-in for Compose material3's TopAppBar under the name material.TopBarRenderer.
package material;

public class TopBarRenderer extends S.w_2 {
    /**
     * Unlike material3's TopAppBar, this stub takes no scrollBehavior.
     */
    public static void render(Object title, androidx.compose.ui.Modifier modifier, Object navigationIcon,
            Object actions, float expandedHeight, Object windowInsets, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}
