// Stand-in for Compose material3's ColorScheme under the name ui.ColorScheme.
package ui;

public class ColorScheme extends material.ColorScheme2 {
    public ColorScheme(long primary, long background, long onBackground) {
        super(primary, background, onBackground);
    }
}
