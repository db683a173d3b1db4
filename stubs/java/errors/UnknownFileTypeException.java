// Stand-in for kotlin.NoWhenBranchMatchedException under its decompiled name.
package errors;

public final class UnknownFileTypeException extends kotlin.NoWhenBranchMatchedException {
}
