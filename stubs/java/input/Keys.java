// Stand-in for Compose UI's Key(nativeKeyCode) under the name input.Keys (the key code in the high 32 bits).
package input;

public final class Keys {
    public static long keyOf(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
