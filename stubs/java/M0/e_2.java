// Stand-in for kotlin.NoWhenBranchMatchedException under its decompiled name.
package M0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
}
