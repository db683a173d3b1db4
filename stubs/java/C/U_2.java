// Stand-in for Compose foundation's PaddingValues under its decompiled name; nothing is measured.
package C;

public interface U_2 {
}
