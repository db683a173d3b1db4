package app.files;

import kotlin.jvm.functions.Function0;

/** LazyExecutor under the name the HTML completion calls. */
public final class Calls extends LazyExecutor {
    public static Object call(Function0 block) {
        return execute(block);
    }
}
