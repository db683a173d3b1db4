// Stand-in for navigation-compose's AnimatedContentScope (the receiver of a destination's content) under its decompiled name.
package v;

public interface g_2 {
}
