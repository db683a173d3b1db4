// Stand-in for Compose UI's Color as an ARGB int under the name style.ArgbColor.
package style;

public final class ArgbColor {
    public final int value;

    public ArgbColor(int value) {
        this.value = value;
    }

    public static int argb(int alpha, int red, int green, int blue) {
        return android.graphics.Color.argb(alpha, red, green, blue);
    }

    /** A channel moved 70% of the way towards black, the dark theme's counterpart of the move towards white. */
    public static int adjustChannel(int channel) {
        return (int) (channel * 0.3);
    }
}
