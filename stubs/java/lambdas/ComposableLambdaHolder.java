// Stand-in for ComposableLambdaImpl under a decompiled name (see d0.b_2).
package lambdas;

public class ComposableLambdaHolder extends d0.b_2 {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
