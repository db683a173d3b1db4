// Stand-in for Compose UI's ResolvedTextDirection under the name style.TextDirection.
package style;

public enum TextDirection {
    Ltr,
    Rtl
}
