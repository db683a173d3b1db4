// Stand-in for R8 outlines under a decompiled name: the next group's slot (see composehelpers.GroupHelpers), a hash step.
package helpers;

import java.util.Objects;

public class StringFormatter extends composehelpers.GroupHelpers {
    public static Object endAndRemembered(int key, runtime.Composer composer, boolean isNode) { return endAndStartGroup(key, composer, isNode); }

    public static int combineHash(int hash, int factor, Object value) { return (hash + Objects.hashCode(value)) * factor; }
}
