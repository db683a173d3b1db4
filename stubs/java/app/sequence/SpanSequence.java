// Stand-in for the merged kotlin.sequences classes (J7.c_2) under a hand-given name; also FileTreeWalk.
package app.sequence;

import java.io.File;
import kotlin.io.FileWalkDirection;

public class SpanSequence<T> extends J7.c_2<T> {
    public SpanSequence(Object source, Object function, int mode) {
        super(source, function, mode);
    }

    public SpanSequence(File start, FileWalkDirection direction) {
        super(start, direction, 2);
    }
}
