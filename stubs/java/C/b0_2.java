// Stand-in for Compose foundation's RowMeasurePolicy type under its decompiled name.
package C;

public interface b0_2 {
}
