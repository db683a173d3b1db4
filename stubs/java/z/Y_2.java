// Stand-in for Compose foundation's Orientation under its decompiled name.
package z;

public interface Y_2 {
    gestures.Orientation Vertical = gestures.Orientation.Vertical;
    gestures.Orientation Horizontal = gestures.Orientation.Horizontal;
}
