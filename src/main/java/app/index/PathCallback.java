/*
 * A one-argument callback that passes a path string to the captured StorageItem through update.
 * For kind 4 the argument is already a String and is passed as is. For every other kind it is a
 * File, and its getPath() result is sent.
 */
package app.index;

import app.functions.OneArgFunction;
import app.menu.StorageItem;
import kotlin.Unit;

import Equalities.Equality;

import java.io.File;

public final class PathCallback implements OneArgFunction {
    public final int kind;
    public final StorageItem listener;

    public PathCallback(StorageItem listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                File file = (File) obj;
                Equality.checkParameter("it", file);
                // getPath returns the path as the File was built, not a resolved absolute path.
                String path = file.getPath();
                listener.update(path);
                return Unit.INSTANCE;
            case 1:
                File file2 = (File) obj;
                Equality.checkParameter("it", file2);
                String path2 = file2.getPath();
                listener.update(path2);
                return Unit.INSTANCE;
            case 2:
                File file3 = (File) obj;
                Equality.checkParameter("it", file3);
                String path3 = file3.getPath();
                listener.update(path3);
                return Unit.INSTANCE;
            case 3:
                File file4 = (File) obj;
                Equality.checkParameter("it", file4);
                String path4 = file4.getPath();
                listener.update(path4);
                return Unit.INSTANCE;
            // Kind 4 expects a String. Passing a File here, or a String to any other kind, throws
            // ClassCastException.
            case 4:
                String path5 = (String) obj;
                Equality.checkParameter("it", path5);
                listener.update(path5);
                return Unit.INSTANCE;
            default:
                // Kinds 5 and above, and negative kinds, take this branch.
                File file5 = (File) obj;
                Equality.checkParameter("it", file5);
                String path6 = file5.getPath();
                listener.update(path6);
                // Only this branch returns Boolean.TRUE. All the others return Unit.INSTANCE.
                return Boolean.TRUE;
        }
    }
}
