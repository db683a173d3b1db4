// Stand-in for Compose material-icons' cached ContentCut icon (built by its callers) under the name editicons.EditIcons.
package editicons;

public class EditIcons {
    public static vector.ImageVector cutIcon;
}
