// Stand-in for ComposableLambdaImpl under a decompiled name (see d0.b_2).
package lambdas;

public class ComposableLambda extends d0.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
