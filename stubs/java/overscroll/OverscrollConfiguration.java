// Stand-in for Compose foundation's OverscrollConfiguration: the glow color kept as data.
package overscroll;

public class OverscrollConfiguration {
    public final long glowColor;

    public OverscrollConfiguration(long glowColor) {
        this.glowColor = glowColor;
    }
}
