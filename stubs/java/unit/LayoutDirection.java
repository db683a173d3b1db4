// Stand-in for Compose UI's LayoutDirection under the name unit.LayoutDirection.
package unit;

public interface LayoutDirection {
    LayoutDirection Rtl = androidx.compose.ui.unit.LayoutDirection.Rtl;
}
