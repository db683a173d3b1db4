// Stand-in for Compose material3's ColorScheme under the name material.ColorScheme2.
package material;

public class ColorScheme2 extends S.Q {
    public final long primary;

    public ColorScheme2(long primary, long background, long onBackground) {
        super(primary, background, onBackground);
        this.primary = primary;
    }
}
