// Stand-in for kotlin.NoWhenBranchMatchedException under its decompiled name.
package errors;

public final class UnmatchedBranchError extends kotlin.NoWhenBranchMatchedException {
}
