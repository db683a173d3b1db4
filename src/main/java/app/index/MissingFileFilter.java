/*
 * A one-argument predicate that reports whether the captured file is missing. The string it
 * receives is only cast and null-checked. Every kind branch, including default, runs the same
 * check, so kind never changes the result. It returns a boxed Boolean that is true exactly when
 * file.exists() is false.
 */
package app.index;

import app.functions.OneArgFunction;

import Equalities.Equality;

import java.io.File;

public final class MissingFileFilter implements OneArgFunction {
    /**
     * Values 0 to 9 and any other value all lead to identical behaviour.
     */
    public final int kind;
    public final File file;

    public MissingFileFilter(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String path = (String) obj;
                // The argument is cast to String first, so a non-String throws ClassCastException
                // and a null fails the parameter check. Otherwise its value plays no part in the
                // result.
                Equality.checkParameter("it", path);
                // exists() is evaluated on each call, so the result tracks the file system at call
                // time. For example, it is true before the file is created and false afterwards.
                return !file.exists();
            case 1:
                String path2 = (String) obj;
                Equality.checkParameter("it", path2);
                return !file.exists();
            case 2:
                String path3 = (String) obj;
                Equality.checkParameter("it", path3);
                return !file.exists();
            case 3:
                String path4 = (String) obj;
                Equality.checkParameter("it", path4);
                return !file.exists();
            case 4:
                String path5 = (String) obj;
                Equality.checkParameter("it", path5);
                return !file.exists();
            case 5:
                String path6 = (String) obj;
                Equality.checkParameter("it", path6);
                return !file.exists();
            case 6:
                String path7 = (String) obj;
                Equality.checkParameter("it", path7);
                return !file.exists();
            case 7:
                String path8 = (String) obj;
                Equality.checkParameter("it", path8);
                return !file.exists();
            case 8:
                String path9 = (String) obj;
                Equality.checkParameter("it", path9);
                return !file.exists();
            case 9:
                String path10 = (String) obj;
                Equality.checkParameter("it", path10);
                return !file.exists();
            default:
                String path11 = (String) obj;
                Equality.checkParameter("it", path11);
                return !file.exists();
        }
    }
}
