// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package app.runtime;

import Equalities.Equality;

public final class Equalities extends Equality {
}
