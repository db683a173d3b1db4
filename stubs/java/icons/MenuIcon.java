// Stand-in for Compose UI's ImageVector under the name icons.MenuIcon.
package icons;

public interface MenuIcon extends v0.f_2 {
}
