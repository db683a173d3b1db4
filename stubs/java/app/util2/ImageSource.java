// Stand-in for coil.decode.ImageSource under a decompiled name.
package app.util2;

public interface ImageSource {
}
