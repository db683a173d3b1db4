// Stand-in for Compose foundation's Arrangement.Vertical under its decompiled name; nothing is measured.
package C;

public interface i_2 {
}
