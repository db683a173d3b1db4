/*
 * Declares the single project window group, with its icons, title, implementing class name and
 * order value. The recent-projects section relies on this registration.
 */
package app.filemanager.groups;

import com.daltalin.ide.R;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui2.GroupDefaults;
import app.ui2.GroupInfo;
import app.ui2.WindowGroup;

/**
 * The project group. Registering it makes the recent-projects section open the project window.
 */
public final class PlainFolderGroup extends WindowGroup {
    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    public static final PlainFolderGroup INSTANCE = new PlainFolderGroup();
    /**
     * Built once and returned by info on every call, holding filled and outlined AccountTree
     * icons.
     */
    private static final GroupInfo INFO = new GroupInfo(ImageVector.placeholder("Filled.AccountTree"), ImageVector.placeholder("Outlined.AccountTree"));

    private PlainFolderGroup() {
        super(GroupDefaults.INSTANCE);
    }

    @Override
    public GroupInfo info() {
        return INFO;
    }

    @Override
    public int titleRes() {
        return R.string.menu_section_project;
    }

    @Override
    public String className() {
        // The group's implementing class is given by name as a string, not as a class reference.
        return "com.daltalin.project.ProjectGroup";
    }

    @Override
    public int getOrder() {
        return 6;
    }
}
