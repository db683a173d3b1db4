package app.files2;

import androidx.compose.material.icons.Icons;

import icons.MenuIcon;

/**
 * The icons of the file row's copy and move entries.
 */
final class MenuIcons {
    static final MenuIcon COPY_ICON = Icons.get("Filled.ContentCopy");
    static final MenuIcon MOVE_ICON = Icons.get("Filled.DriveFileMove");

    private MenuIcons() {
    }
}
