// Stand-in for androidx.recyclerview.widget.OrientationHelper under its decompiled name (the members called).
package orientation;

import android.view.View;

public abstract class OrientationHelper {
    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getTotalSpace();

    public abstract int getStartAfterPadding();
}
