// Stand-in for Compose foundation's LazyColumn under the name app.layout.Scaffold.
package app.layout;

public class Scaffold extends A2.v_2 {
    public static void render(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding,
            boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        b(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
