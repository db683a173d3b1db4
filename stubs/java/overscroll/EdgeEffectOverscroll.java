// Stand-in for Compose foundation's AndroidEdgeEffectOverscrollEffect: no edge glow is drawn.
package overscroll;

import android.content.Context;

public class EdgeEffectOverscroll implements FileOperation {
    public final Context context;
    public final OverscrollConfiguration configuration;

    public EdgeEffectOverscroll(Context context, OverscrollConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * Records only the glow color; unlike Compose's effect, nothing is drawn.
     */
    @Override
    public androidx.compose.ui.Modifier effectModifier() {
        return new androidx.compose.foundation.ModifierData("overscroll", configuration.glowColor);
    }
}
