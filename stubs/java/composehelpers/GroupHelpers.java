// Stand-in for an R8 outline under a decompiled name: ends the open group or node, starts the next group, reads its slot.
package composehelpers;

public class GroupHelpers {
    public static Object endAndStartGroup(int key, runtime.Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
