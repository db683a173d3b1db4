// Stand-in for an R8 outline under a decompiled name (see composehelpers.GroupHelpers).
package app.groups;

public class ComposeGroups extends composehelpers.GroupHelpers {
    public static Object nextRemembered(int key, runtime.Composer composer, boolean isNode) { return endAndStartGroup(key, composer, isNode); }
}
