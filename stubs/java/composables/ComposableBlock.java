// Stand-in for ComposableLambdaImpl under a decompiled name (see d0.b_2).
package composables;

public class ComposableBlock extends d0.b_2 {
    public ComposableBlock(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
