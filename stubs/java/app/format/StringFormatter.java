// Stand-in for an R8 outline under a decompiled name (see composehelpers.GroupHelpers).
package app.format;

public class StringFormatter extends composehelpers.GroupHelpers {
    public static Object cachedValue(int key, runtime.Composer composer, boolean isNode) { return endAndStartGroup(key, composer, isNode); }
}
