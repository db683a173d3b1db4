// Stand-in for Compose UI's LayoutCoordinates under its decompiled name (g = localToWindow, I = size).
package F0;

public interface r_2 {
    long g(long relative);

    long I();
}
