package roots;

import android.os.Environment;

import java.util.Collections;
import java.util.List;

/**
 * The roots a file browser offers when its configuration names none: the shared storage.
 */
public final class DefaultRoots {
    public static final List<String> paths = Collections.singletonList(Environment.getExternalStorageDirectory().getPath());

    private DefaultRoots() {
    }
}
