// Stand-in for rememberComposableLambda under a decompiled name (see d0.g_2).
package composable;

import androidx.compose.runtime.Composer;

public class ComposableLambdaFactory extends d0.g_2 {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) { return remember(key, block, composer, ComposableLambda::new); }
}
