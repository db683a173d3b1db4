// Stand-in for kotlin.NoWhenBranchMatchedException under its decompiled name.
package app.errors;

public final class UnknownFileTypeException extends kotlin.NoWhenBranchMatchedException {
}
