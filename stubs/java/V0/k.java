// Stand-in for Compose UI's FontWeight (x = Bold, y = Medium) under its decompiled name.
package V0;

public final class k extends androidx.compose.ui.text.font.FontWeight {
    public static final k x = new k(700);
    public static final k y = new k(500);
    public static final k SemiBold = new k(600);

    public k(int weight) {
        super(weight);
    }
}
