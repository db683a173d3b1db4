// Stand-in for R8-merged helpers under the name z2.y_2: i0 = the Icons.Filled.Terminal getter of material-icons.
package z2;

public class y_2 {
    public static v0.f_2 i0() {
        return androidx.compose.material.icons.Icons.get("Filled.Terminal");
    }
}
