// Stand-in for R8 outlines under a decompiled name: the next group's slot (see composehelpers.GroupHelpers), a message.
package composeutil;

public class ComposeHelpers extends composehelpers.GroupHelpers {
    public static Object nextRemembered(int key, runtime.Composer composer, boolean isNode) { return endAndStartGroup(key, composer, isNode); }

    public static String joinMessage(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
