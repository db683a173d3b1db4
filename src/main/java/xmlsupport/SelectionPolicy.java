package xmlsupport;

import kotlin.jvm.functions.Function1;

/**
 * What the project window's file tree does itself when an entry is opened: nothing, since the
 * window opens files through its own callback.
 */
public final class SelectionPolicy implements Function1<Object, kotlin.Unit> {
    public final int kind;

    public SelectionPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object entry) {
        return kotlin.Unit.INSTANCE;
    }
}
