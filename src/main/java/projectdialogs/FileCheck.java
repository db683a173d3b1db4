package projectdialogs;

import app.functions.OneArgFunction;
import app.index.MissingFileFilter;

import java.io.File;

/**
 * True while the file does not exist yet; the new project form's name of MissingFileFilter.
 */
public final class FileCheck implements OneArgFunction {
    private final MissingFileFilter filter;

    public FileCheck(File file, int kind) {
        this.filter = new MissingFileFilter(file, kind);
    }

    @Override
    public Object invoke(Object obj) {
        return this.filter.invoke(obj);
    }
}
