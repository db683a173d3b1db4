// Stand-in for Compose UI's LayoutDirection, which is every LayoutDirection name.
package androidx.compose.ui.unit;

public enum LayoutDirection implements unit.LayoutDirection, geometry.Direction, units.Direction, c1.k {
    Ltr,
    Rtl
}
