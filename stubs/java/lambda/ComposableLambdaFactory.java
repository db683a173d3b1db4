// Stand-in for rememberComposableLambda under a decompiled name (see d0.g_2).
package lambda;

import androidx.compose.runtime.Composer;

public class ComposableLambdaFactory extends d0.g_2 {
    public static d0.b_2 create(int key, Object block, Composer composer) { return remember(key, block, composer, d0.b_2::new); }
    public static d0.b_2 composableLambda(int key, Object block, Composer composer) { return remember(key, block, composer, d0.b_2::new); }
}
