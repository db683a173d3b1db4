// Stand-in for an R8 outline under a decompiled name: a string resource read inside its own group.
package app.composeutil;

public final class ComposeNodeUpdater {
    public static String stringRes(runtime.Composer group, int key, int resId, androidx.compose.runtime.Composer composer, boolean isNode) {
        group.startReplaceGroup(key);
        String text = n4.a_2.b0(resId, composer);
        group.end(isNode);
        return text;
    }
}
