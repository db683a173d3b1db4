/*
 * Coroutine that writes the import list held in a state into the editor text, replacing its import
 * region. invokeSuspend turns each entry into an import target: a wildcard adds .*, and a
 * ResolvedImport uses its first Resolution. It then builds the import lines, hands them to
 * SourceEdits.replaceImportRegion and clears the state to null, so the same list is not written
 * twice.
 */
package app.imports;

import app.editor.tasks.SourceEdits;
import app.editor.tasks.SpannableText;
import kotlin.Unit;
import app.util.Equalities.Equality;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.compose.MutableState;
import app.errors.UnknownFileTypeException;
import app.function.AsyncFunction;
import app.recycler.util.RecyclerViewUtils;
import app.text.region.ImportRegion;
import app.text.search.Regex;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImportWriter extends SuspendLambda implements AsyncFunction {
    public final SpannableText text;
    public final MutableState importsHolder;

    public ImportWriter(SpannableText text, MutableState importsHolder, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.importsHolder = importsHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImportWriter(text, importsHolder, completion);
    }

    /**
     * invoke discards invokeSuspend's value and always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ImportWriter writer = (ImportWriter) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerViewUtils.throwOnFailure(result);

        Regex importBlockPattern = ImportUtils.IMPORT_BLOCK_PATTERN;

        MutableState importsHolder = this.importsHolder;
        List imports = (List) importsHolder.getValue();

        ArrayList insertImports = null;
        // A null list, the state before loading or after a write, skips all editing.
        if (imports != null) {
            Iterable entries = (Iterable) imports;
            ArrayList newList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
            for (Object entryObj : entries) {
                String str;
                Import entry = (Import) entryObj;
                if (entry instanceof MultipleImport) {
                    MultipleImport mi = (MultipleImport) entry;
                    str = mi.qualifiedName.concat(".*");
                } else if (entry instanceof SingleImport) {
                    SingleImport si = (SingleImport) entry;
                    str = si.qualifiedName;
                } else {
                    if (entry instanceof ResolvedImport) {
                        ResolvedImport ri = (ResolvedImport) entry;
                        // The first Resolution is used; while any ResolvedImport holds more than
                        // one, ImportScreen shows chips instead of launching this writer.
                        Resolution first = (Resolution) CollectionsKt.first(ri.result);
                        str = first.qualifiedName;
                    } else {
                        // Any other Import subtype aborts the write with UnknownFileTypeException.
                        throw new UnknownFileTypeException();
                    }
                }
                newList.add(str);
            }
            insertImports = newList;
        }

        if (insertImports != null) {
            SpannableText text = this.text;

            // Search import region
            Equality.checkNotNullParameter("code", text);
            ImportRegion importRegion = ImportUtils.findImportRegion(text);

            int begin = AppUtils.nextIndex(importRegion);

            StringBuilder builder = new StringBuilder();
            // One newline always opens the block, and a second follows when the region does not
            // start at offset 0; for example, a region starting at 10 with one target b.C yields
            // two newlines, then import b.C; and a newline.
            builder.append('\n');
            if (importRegion.start > 0) {
                builder.append('\n');
            }

            for (String line : (Iterable<String>) CollectionsKt.toList(insertImports)) {
                builder.append("import " + line + ";");
                builder.append('\n');
            }

            // Add a blank line if code follows the imports
            if (begin < text.store.length()
                    && !insertImports.isEmpty()) {
                // Added only when text remains after begin and at least one line was written.
                builder.append('\n');
            }

            String lines = builder.toString();
            // Replaces from the region start up to begin, so the old import lines and the
            // whitespace the region covered are overwritten.
            SourceEdits.replaceImportRegion(importRegion.start, begin, text, lines);
            importsHolder.setValue(null);
        }

        return Unit.INSTANCE;
    }
}
