// Stand-in for Compose UI's Alignment.Horizontal under its decompiled name (the lazy list's item alignment).
package E;

public interface c_2 {
}
