// Stand-in for Compose UI's Density under its decompiled name (s0 = toDp of a pixel value).
package c1;

public interface b_2 {
    float getDensity();

    default float s0(float px) {
        return px / getDensity();
    }
}
