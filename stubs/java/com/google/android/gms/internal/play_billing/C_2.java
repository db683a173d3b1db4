// Stand-in for the billing library's internal immutable list (copyOf) under its decompiled name.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class C_2 {
    private C_2() {
    }

    public static List D(Collection items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
