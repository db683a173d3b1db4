// Stand-in for coil.ImageLoader under a decompiled name.
package loader;

public interface ImageLoader {
}
