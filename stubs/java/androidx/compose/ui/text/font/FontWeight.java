// Stand-in for Compose UI's FontWeight.
package androidx.compose.ui.text.font;

public class FontWeight {
    public final int weight;

    /**
     * Compose's constructor rejects weights outside 1 to 1000; this one keeps any int.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
