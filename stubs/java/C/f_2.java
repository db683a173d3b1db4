// Stand-in for Compose foundation's Arrangement.Horizontal under its decompiled name; nothing is measured.
package C;

public interface f_2 {
}
