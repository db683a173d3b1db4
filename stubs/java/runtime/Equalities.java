// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name.
package runtime;

import Equalities.Equality;

public class Equalities extends Equality {
}
