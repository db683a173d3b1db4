// Stand-in for rememberComposableLambda under a decompiled name (see d0.g_2).
package lambdas;

import androidx.compose.runtime.Composer;

public class ComposableLambdas extends d0.g_2 {
    public static ComposableLambda create(int key, Object block, Composer composer) { return remember(key, block, composer, ComposableLambda::new); }
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) { return remember(key, block, composer, ComposableLambda::new); }
}
