// Stand-in for Compose UI's Modifier under its decompiled name (all modifier names meet here).
package i0;

import androidx.compose.ui.Modifier;

public interface r_2 extends app.flow2.r_2, app.flow2.Modifier2, modifiers.UiModifier, ui.UiModifier {
    @Override
    default r_2 then(Modifier other) {
        return o_2.join(this, other);
    }

    @Override
    default r_2 k(Modifier other) {
        return then(other);
    }
}
