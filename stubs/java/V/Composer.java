// Stand-in for androidx.compose.runtime.Composer under its decompiled name: the adapter object V.p_2.of builds.
package V;

public final class Composer extends p_2 {
    Composer(androidx.compose.runtime.Composer composer) {
        delegate = composer;
    }
}
