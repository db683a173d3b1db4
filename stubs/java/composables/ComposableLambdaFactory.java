// Stand-in for rememberComposableLambda under a decompiled name (see d0.g_2).
package composables;

import androidx.compose.runtime.Composer;

public class ComposableLambdaFactory extends d0.g_2 {
    public static ComposableBlock create(int key, Object block, Composer composer) { return remember(key, block, composer, ComposableBlock::new); }
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) { return remember(key, block, composer, ComposableBlock::new); }
}
