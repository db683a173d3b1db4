/*
 * Defines window groups as fixed instances; the private constructor leaves EDITOR as the only one,
 * and each override returns the value that instance was built with.
 */
package com.daltalin.window;

import com.daltalin.ide.R;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui2.GroupDefaults;
import app.ui2.GroupInfo;
import app.ui2.WindowGroup;

/**
 * The groups of the windows built on com.daltalin.window.Window.
 */
public final class WindowType extends WindowGroup {
    /**
     * Order 7, a filled and an outlined edit icon, and the class name string that className
     * returns.
     */
    public static final WindowType EDITOR = new WindowType("com.daltalin.editor.EditorGroup", R.string.feature_editor, 7,
            new GroupInfo(ImageVector.placeholder("Filled.Edit"), ImageVector.placeholder("Outlined.Edit")));

    private final String name;
    private final int title;
    private final int order;
    private final GroupInfo info;

    private WindowType(String name, int title, int order, GroupInfo info) {
        // Every instance starts from GroupDefaults.INSTANCE.
        super(GroupDefaults.INSTANCE);
        this.name = name;
        this.title = title;
        this.order = order;
        this.info = info;
    }

    @Override
    public GroupInfo info() {
        return this.info;
    }

    @Override
    public int titleRes() {
        return this.title;
    }

    @Override
    public String className() {
        return this.name;
    }

    @Override
    public int getOrder() {
        return this.order;
    }
}
