// Stand-in for R8 outlines under a decompiled name: the Boolean value of a state.
package settings;

public final class Closeables {
    public static boolean isFlagOne(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    public static boolean isFlagTwo(androidx.compose.runtime.State<?> state) { return isFlagOne(state); }

    public static boolean isFlagThree(androidx.compose.runtime.State<?> state) { return isFlagOne(state); }

    public static boolean isFlagFour(androidx.compose.runtime.State<?> state) { return isFlagOne(state); }
}
