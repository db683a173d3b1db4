/*
 * Works out the import list for a parsed Java source by combining its existing imports with
 * suggestions drawn from a SQLite class index. invokeSuspend first collects simple names with
 * DeclarationScanner and reads every row of the classes table into ClassNode objects. It keeps the
 * wildcard imports and those single imports whose simple name still appears after the import
 * region. Each collected name that is not already imported, not in the same package and not from
 * java.lang becomes a ResolvedImport listing every indexed class of that name. create and invoke
 * follow the suspend-lambda pattern: each run copies the fields into a new instance and starts it
 * with Unit.
 */
package app.imports;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.PackageDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;
import app.collections.Regexes;
import app.function.AsyncFunction;
import app.io.Closeables;
import kotlin.Unit;
import app.lang.index.IndexHelpers;
import app.recycler.util.RecyclerViewUtils;
import app.strings.Strings;
import app.text.region.ImportRegion;
import app.text.search.MatchResultImpl;
import app.text.search.Regex;
import app.util.Equalities.Equality;
import app.util2.AppUtils;
import classindex.ClassNode;
import classindex.ClassType;
import classindex.SqlClassIndex;

/**
 * Holds the source text, its parse tree and the class index; invokeSuspend checks that all three
 * are non-null before using them.
 */
public final class ImportSuggester extends SuspendLambda implements AsyncFunction {
    public final String code;
    public final CompilationUnit unit;
    public final SqlClassIndex index;

    public ImportSuggester(String code, CompilationUnit unit, SqlClassIndex index, Continuation completion) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, completion);
        this.code = code;
        this.unit = unit;
        this.index = index;
    }

    /**
     * Ignores value; the new instance shares code, unit and index with this one, so every run
     * reads the same inputs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        CompilationUnit unit = this.unit;
        SqlClassIndex index = this.index;
        return new ImportSuggester(code, unit, index, completion);
    }

    /**
     * Returns whatever invokeSuspend yields, here the combined import list, so the caller gets the
     * result directly.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportSuggester) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure, before any parsing or database work starts.
        RecyclerViewUtils.throwOnFailure(result);
        CompilationUnit unit = this.unit;
        Equality.checkNotNull(unit);

        Regex importBlockPattern = ImportUtils.IMPORT_BLOCK_PATTERN;

        String code = this.code;
        Equality.checkNotNullParameter("code", code);
        SqlClassIndex index = this.index;
        Equality.checkNotNullParameter("index", index);

        // The sink is cast to HashSet, so each name appears once and the suggestions later come
        // out in set order, not source order.
        DeclarationScanner visitor = new DeclarationScanner();
        visitor.visitPreOrder(unit);
        HashSet names = (HashSet) visitor.getSink();

        Optional<PackageDeclaration> packageDeclaration = unit.getPackageDeclaration();
        Equality.checkNotNullExpressionValue("getPackageDeclaration(...)", packageDeclaration);
        // With no package statement packageName stays null, and the same-package check below is
        // skipped for every name.
        PackageDeclaration packageDeclaration2 = (PackageDeclaration) packageDeclaration.orElse(null);
        String packageName = null;
        if (packageDeclaration2 != null) {
            packageName = packageDeclaration2.getNameAsString();
        }

        SQLiteDatabase db = index.database;
        Equality.checkNotNullParameter("db", db);
        ArrayList classes = new ArrayList<>();
        // No selection or ordering is given, so the whole classes table is loaded on every run;
        // rows keep the cursor's order, which later fixes the order of resolutions.
        Cursor cursor = db.query("classes", null, null, null, null, null, null, null);
        Equality.checkNotNullExpressionValue("query(...)", cursor);
        // Column indexes are looked up once and reused for every row.
        int fieldParentIdx = cursor.getColumnIndex("parent");
        int fieldNameIdx = cursor.getColumnIndex("name");
        int fieldModifiersIdx = cursor.getColumnIndex("modifiers");
        int fieldTypeParametersIdx = cursor.getColumnIndex("type_parameters");
        int fieldSuperClassIdx = cursor.getColumnIndex("super_class");
        int fieldInterfacesIdx = cursor.getColumnIndex("interfaces");
        int fieldDocIdx = cursor.getColumnIndex("doc");
        int fieldDeprecatedIdx = cursor.getColumnIndex("deprecated");
        try {
            while (cursor.moveToNext()) {
                String parent = cursor.getString(fieldParentIdx);
                String className = cursor.getString(fieldNameIdx);
                // name, type_parameters and interfaces must be non-null, while parent, super_class
                // and doc may be null and are passed through as they are.
                Equality.checkNotNullExpressionValue("getString(...)", className);
                int modifiers = cursor.getInt(fieldModifiersIdx);

                String typeParametersText = cursor.getString(fieldTypeParametersIdx);
                Equality.checkNotNullExpressionValue("getString(...)", typeParametersText);
                List typeParameters = IndexHelpers.parseTypeVariables(typeParametersText);

                String superClassText = cursor.getString(fieldSuperClassIdx);
                // A null super_class gives a null ClassType; otherwise the text is read from
                // offset 0 and parsed.
                ClassType superClass = superClassText != null ? (ClassType) IndexHelpers.parseType(Strings.readFrom(0, superClassText)) : null;

                String interfacesText = cursor.getString(fieldInterfacesIdx);
                Equality.checkNotNullExpressionValue("getString(...)", interfacesText);
                List interfaces = IndexHelpers.parseClassTypes(interfacesText);

                String doc = cursor.getString(fieldDocIdx);
                int deprecated = cursor.getInt(fieldDeprecatedIdx);

                // The deprecated column is an int flag: any nonzero value becomes true.
                ClassNode node = new ClassNode(parent, className, modifiers, typeParameters, superClass, interfaces, doc, deprecated != 0);
                classes.add(node);
            }
        } catch (Throwable e) {
            // On any failure the cursor is closed with the error attached and the error is
            // rethrown, so the plain close below runs only after the loop completes.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(cursor, e);
            }
        }
        Closeables.closeFinally(cursor, null);

        // Throws IllegalArgumentException when no region can be found, which ends the whole run
        // without a result.
        ImportRegion importRegion = ImportUtils.findImportRegion(code);

        Iterable imports = unit.getImports();
        Equality.checkNotNullExpressionValue("getImports(...)", imports);
        ArrayList entries = new ArrayList<>();
        for (Object entryObj : imports) {
            ImportDeclaration declaration = (ImportDeclaration) entryObj;
            String name = declaration.getNameAsString();
            Import entry = null;

            // Wildcard imports are kept with no usage check.
            if (declaration.isAsterisk()) {
                Equality.checkNotNull(name);
                entry = new MultipleImport(name, declaration.isStatic());
            } else {
                String nameStr = declaration.getNameAsString();
                Equality.checkNotNull(nameStr);

                // The pattern is built from the last segment of the import name, escaped and wrapped in
                // word boundaries, so a longer name that merely contains it does not count.
                String patStr = "\\b" + Regexes.escape(nameStr.substring(nameStr.lastIndexOf('.') + 1)) + "\\b";
                Equality.checkNotNullParameter("pattern", patStr);
                Pattern pattern = Pattern.compile(patStr);
                Equality.checkNotNullExpressionValue("compile(...)", pattern);

                // The search starts at the offset nextIndex gives for the region, so occurrences
                // earlier in the text are ignored.
                int begin = AppUtils.nextIndex(importRegion);
                Matcher matcher = pattern.matcher(code);
                Equality.checkNotNullExpressionValue("matcher(...)", matcher);

                boolean matches = matcher.find(begin);

                // Keep the import only if its name occurs after the import region
                MatchResultImpl match = matches ? new MatchResultImpl(matcher, code) : null;

                // An unmatched single import gets no entry and drops out of the returned list; for
                // example, import java.util.List with no later match of \bList\b is removed.
                if (match != null) {
                    Equality.checkNotNull(name);
                    entry = new SingleImport(name, declaration.isStatic());
                }
            }
            if (entry != null) {
                entries.add(entry);
            }
        }

        // Repeated imports are removed before they are used for matching and before they are
        // returned.
        List existingImports = CollectionsKt.distinct(entries);

        ArrayList suggestions = new ArrayList<>();
        for (Object nameObj : names) {
            String simpleName = (String) nameObj;
            ResolvedImport resolved = null;

            // Skip classes declared in the same package
            if (packageName != null) {
                // Linear scan over every indexed class for each name: a class whose parent equals
                // this package and whose name equals the simple name means no import is needed.
                boolean found = false;
                Iterator packageIterator = classes.iterator();
                while (true) {
                    if (!packageIterator.hasNext()) {
                        break;
                    }
                    ClassNode node = (ClassNode) packageIterator.next();
                    if (Equality.areEqual(node.parent, packageName) && Equality.areEqual(node.name, simpleName)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    continue;
                }
            }

            // Skip names that an existing import already provides
            boolean sameImport = false;
            Iterator importsIterator = existingImports.iterator();
            while (true) {
                if (!importsIterator.hasNext()) {
                    break;
                }
                Import importItem = (Import) importsIterator.next();
                if (Equality.areEqual(importItem.name(), simpleName)) {
                    sameImport = true;
                    break;
                }
            }

            if (sameImport) {
                continue;
            }

            // Select matches by name
            ArrayList<ClassNode> filteredClasses = new ArrayList<>();
            // Same-named classes from every package are kept, so one name can yield several
            // candidates.
            for (Object classNodeObj : classes) {
                ClassNode node = (ClassNode) classNodeObj;
                if (Equality.areEqual(node.name, simpleName)) {
                    filteredClasses.add(node);
                }
            }

            // Classes from java.lang or covered by an existing import need no new import
            boolean isJavaLang = false;

            // A single java.lang class, or one that any existing import matches by qualified name,
            // is enough to drop the whole name, even when other packages define it too.
            for (ClassNode node : filteredClasses) {
                if (Equality.areEqual(node.parent, "java.lang")) {
                    isJavaLang = true;
                    break;
                }
                for (Object importItem2 : existingImports) {
                    if (((Import) importItem2).matches(node.getQualifiedName())) {
                        isJavaLang = true;
                        break;
                    }
                }
                // Carries the inner loop's break out to the outer loop.
                if (isJavaLang) {
                    break;
                }
            }

            if (isJavaLang) {
                continue;
            }

            // Used only as the initial capacity of the list.
            int qualifiedNamesSize = CollectionUtils.collectionSizeOrDefault(filteredClasses, 10);
            ArrayList qualifiedNames = new ArrayList<>(qualifiedNamesSize);
            for (ClassNode node : filteredClasses) {
                qualifiedNames.add(node.getQualifiedName());
            }

            // Convert to import resolutions
            List distinctNames = CollectionsKt.distinct(qualifiedNames);

            // Two rows with the same parent and name yield one Resolution.
            int resolutionsSize = CollectionUtils.collectionSizeOrDefault(distinctNames, 10);
            ArrayList resolutions = new ArrayList<>(resolutionsSize);
            for (String qualifiedName : (List<String>) distinctNames) {
                resolutions.add(new Resolution(qualifiedName));
            }

            // A name with no indexed class yields no suggestion and is skipped.
            if (!resolutions.isEmpty()) {
                // Example: with java.util.List and java.awt.List indexed and no import covering
                // List, this builds one ResolvedImport with two Resolutions, which ImportScreen
                // treats as a conflict.
                resolved = new ResolvedImport(simpleName, resolutions);
            }

            if (resolved != null) {
                suggestions.add(resolved);
            }
        }

        int[] emptyIntArray = AppUtils.EMPTY_INT_ARRAY;
        ArrayList collected = new ArrayList<>();
        CollectionsKt.toCollection(suggestions, collected);
        // Existing imports come first, followed by the suggestions in the order the name set was
        // walked.
        return CollectionsKt.plus((Collection) existingImports, collected);
    }
}
