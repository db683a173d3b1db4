// Stand-in for androidx.compose.runtime.Composer under a decompiled name (see runtime.Composer and V.p_2).
package compose;

public abstract class Composer extends runtime.GroupComposer {
}
