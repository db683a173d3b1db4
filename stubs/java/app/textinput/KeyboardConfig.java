// Stand-in for Compose foundation's KeyboardOptions under the name app.textinput.KeyboardConfig.
package app.textinput;

public class KeyboardConfig extends J.b0_2 {
    public KeyboardConfig(int keyboardType) {
        super(keyboardType);
    }
}
