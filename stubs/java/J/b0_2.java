// Stand-in for Compose foundation's KeyboardOptions under its decompiled name: kept as data for the text field.
package J;

public class b0_2 {
    public static final b0_2 g = new b0_2(0);

    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public b0_2(int keyboardType) {
        this(0, keyboardType, 0);
    }

    public b0_2(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
