// Stand-in for Compose foundation's FlingBehavior under its decompiled name; nothing is flung.
package z;

public interface o_2 {
}
