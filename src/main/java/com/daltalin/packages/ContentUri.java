/*
 * Command-style handler that takes exactly one file path, asks the CoreContext for a URI for that
 * file, and writes the URI's text as bytes to the output stream; the input and error streams are
 * only null-checked.
 */
package com.daltalin.packages;

import Equalities.Equality;

import app.text.search.StringUtils;

import com.daltalin.core.CoreContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import collections.ArrayUtils;

public final class ContentUri {
    public static final void get(CoreContext coreContext, String[] strArr, InputStream inputStream, OutputStream outputStream, OutputStream outputStream2) throws IOException {
        Equality.checkParameter("context", coreContext);
        Equality.checkParameter("args", strArr);
        Equality.checkParameter("inputStream", inputStream);
        Equality.checkParameter("outputStream", outputStream);
        Equality.checkParameter("errorStream", outputStream2);
        // Zero arguments or two or more throw before the context is touched, for example {"a",
        // "b"}, so the single() call below always sees one element.
        if (strArr.length != 1) throw new IllegalArgumentException("Single file argument expected");
        String string = coreContext.getUriForFile(new File((String) ArrayUtils.single(strArr))).toString();
        Equality.checkExpression("toString(...)", string);
        // The URI text is written with no newline and no flush.
        outputStream.write(StringUtils.toBytes(string));
    }
}
