// Stand-in for Compose UI's LayoutDirection, which is every LayoutDirection name.
package androidx.compose.ui.unit;

public enum LayoutDirection implements unit.LayoutDirection, geometry.Direction, units.Direction {
    Ltr,
    Rtl
}
