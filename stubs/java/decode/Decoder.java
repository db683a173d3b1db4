// Stand-in for coil.decode.Decoder under a decompiled name (Coil for Android can't be had; no image loader is built).
package decode;

public interface Decoder {
}
