// Stand-in for R8-merged helpers under the name E7.a_2: E = the Icons.Filled.Refresh getter of material-icons.
package E7;

public class a_2 {
    public static v0.f_2 E() {
        return androidx.compose.material.icons.Icons.get("Filled.Refresh");
    }
}
