/*
 * A single window group for folders, exposed as INSTANCE with a fixed id, order 3 and a label
 * resource. The static block builds INFO from l6.b_2.R() and an outlined folder vector. The vector
 * is stored in n4.a_2.e, so later loads reuse it. FileManagerPlugin.onGroupSelected checks for
 * this type before it opens a window.
 */
package app.filemanager.groups;

import p0.Q;

import ui2.GroupInfo;
import ui2.GroupKind;
import ui2.GroupType;
import ui2.WindowGroup;

import v0.G_2;

public final class FolderGroup extends WindowGroup {

    public static final FolderGroup INSTANCE;

    public static final GroupInfo INFO;

    static {
        // INSTANCE is assigned before INFO, so anything that reads INFO while FolderGroup is being
        // constructed gets null.
        GroupKind kind = GroupKind.INSTANCE;
        INSTANCE = new FolderGroup(kind);
        v0.f_2 folder = l6.b_2.R();
        v0.f_2 imageVector = n4.a_2.e;
        // The outlined folder icon is built once and cached
        if (imageVector == null) {
            // The vector has a 24 by 24 viewport and one path, closed by g() and added with a Q
            // made from p0.t_2.b.
            v0.e_2 vectorBuilder = new v0.e_2("Outlined.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = G_2.a;
            long black = p0.t_2.b;
            Q solidColor = new Q(black);
            c8.l_2 pathBuilder = new c8.l_2(3);
            pathBuilder.n(9.17f, 6.0f);
            pathBuilder.m(2.0f, 2.0f);
            pathBuilder.j(20.0f);
            pathBuilder.s(10.0f);
            pathBuilder.j(4.0f);
            pathBuilder.r(6.0f);
            pathBuilder.k(5.17f);
            pathBuilder.n(10.0f, 4.0f);
            pathBuilder.j(4.0f);
            pathBuilder.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder.l(2.0f, 18.0f);
            pathBuilder.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.k(16.0f);
            pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.r(8.0f);
            pathBuilder.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.k(-8.0f);
            pathBuilder.m(-2.0f, -2.0f);
            pathBuilder.g();
            v0.e_2.a(vectorBuilder, pathBuilder.u, solidColor);
            imageVector = vectorBuilder.b();
            n4.a_2.e = imageVector;
        }
        INFO = new GroupInfo(folder, imageVector);
    }

    @Override
    public final GroupInfo getInfo() {
        return INFO;
    }

    @Override
    public final int getLabelRes() {
        // IconSlotContent.SLOT_4 uses this same label id as its text.
        return 2131886732;
    }

    @Override
    public final String getGroupId() {
        return "com.daltalin.filemanager.FileGroup";
    }

    @Override
    public final int getOrder() {
        return 3;
    }

    public FolderGroup(GroupType type) {
        super(type);
    }
}
