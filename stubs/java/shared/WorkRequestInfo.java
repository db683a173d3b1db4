// Stand-in for androidx.work.WorkRequest under a decompiled name: an id and the WorkSpec it runs.
package shared;

import android.net.Uri;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public class WorkRequestInfo {
    public final UUID id = UUID.randomUUID();
    public final Spec spec;

    protected WorkRequestInfo(Spec spec) {
        this.spec = spec;
    }

    /** Stand-in for androidx.work.impl.model.WorkSpec: the worker class and its input. */
    public static final class Spec {
        public final String workerClassName;
        public final Object input;
        public final Constraints constraints = new Constraints();

        public Spec(String workerClassName, Object input) {
            this.workerClassName = workerClassName;
            this.input = input;
        }
    }

    /** Stand-in for androidx.work.Constraints; the in-process runner sets none. */
    public static final class Constraints {
        public final Set<Uri> contentUriTriggers = Collections.emptySet();
    }
}
