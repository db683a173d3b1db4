/*
 * Reads a class index kept in an SQLite database with classes, fields, constructors and methods
 * tables. Each row is keyed by a parent name plus a simple name, so lookups first split a
 * qualified name into those two parts. findClass and hasClass answer single-name queries.
 * listChildren builds a one-level listing: subpackages, then classes, and for a non-null parent
 * also that parent's fields, constructors and methods. Stored type texts are decoded through
 * TypeDescriptors and IndexHelpers, and each cursor is closed before the next query or return.
 */
package classindex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import builders.ClassList;
import collections.ArrayUtils;
import collections.ClassNames;
import descriptors.TypeDescriptors;
import app.lang.index.IndexHelpers;
import io.Closeables;
import app.recycler.util.RecyclerViewUtils;
import runtime.Equality;
import text.SingleImport;
import app.text.search.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SqlClassIndex {
    public final SQLiteDatabase database;

    public SqlClassIndex(File fa) {
        // The database file is opened through IndexHelpers with the second argument fixed at 1,
        // and the handle is shared by every query on this object.
        SQLiteDatabase database = IndexHelpers.openIndexDatabase(fa, 1);
        this.database = database;
    }

    /**
     * Returns true as soon as any lookup yields a row, and false once the iterator runs out
     * without one. Only the presence of a first row counts, so the row's contents are never read.
     */
    public final boolean hasClass(String qualifiedName) {
        Equality.checkParameter("qualifiedName", qualifiedName);
        SQLiteDatabase db = this.database;
        Equality.checkParameter("db", db);
        String parent = ClassNames.parentOf(qualifiedName);
        String simpleName = ClassNames.simpleNameOf(qualifiedName);
        // One lookup in the classes table per listed table name
        Iterator iterator = ArrayUtils.asList(new String[]{"classes", "fields", "constructors", "methods"}).iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            iterator.next();
            // The limit "1" means at most one row is fetched. The cursor is closed before the
            // result is acted on.
            Cursor cursor = db.query("classes", null, "parent=? AND name=?", new String[]{parent, simpleName}, null, null, null, "1");
            Equality.checkExpression("query(...)", cursor);
            boolean moveToNext;
            try {
                moveToNext = cursor.moveToNext();
            } catch (Throwable th) {
                // On failure the cursor is closed with the pending throwable handed over, and the
                // same throwable is then rethrown unchanged.
                Closeables.closeFinally(cursor, th);
                throw th;
            }
            Closeables.closeFinally(cursor, null);
            if (moveToNext) {
                return true;
            }
        } while (true);
    }

    /**
     * Returns a ClassNode for the exact parent and simple-name pair, or null when no classes row
     * matches.
     */
    public final ClassNode findClass(String qualifiedName) {
        Equality.checkParameter("qualifiedName", qualifiedName);
        SQLiteDatabase db = this.database;
        Equality.checkParameter("db", db);
        String[] args = new String[2];
        // The parent part is used both as a query argument and as the node's parent, so the node
        // carries the lookup key rather than a column value.
        String parent = args[0] = ClassNames.parentOf(qualifiedName);
        args[1] = ClassNames.simpleNameOf(qualifiedName);
        Cursor cursor = db.query("classes", null, "parent=? AND name=?", args, null, null, null, "1");
        Equality.checkExpression("query(...)", cursor);
        ClassNode classNode = null;
        try {
            boolean moveToNext = cursor.moveToNext();
            if (moveToNext) {
                int nameColumn = cursor.getColumnIndex("name");
                int modifiersColumn = cursor.getColumnIndex("modifiers");
                int typeParametersColumn = cursor.getColumnIndex("type_parameters");
                int superClassColumn = cursor.getColumnIndex("super_class");
                int interfacesColumn = cursor.getColumnIndex("interfaces");
                int docColumn = cursor.getColumnIndex("doc");
                int deprecatedColumn = cursor.getColumnIndex("deprecated");
                String name = cursor.getString(nameColumn);
                Equality.checkExpression("getString(...)", name);
                int modifiers = cursor.getInt(modifiersColumn);
                // type_parameters and interfaces must be non-null text. super_class may be null,
                // which gives a node without a superclass.
                String typeParametersText = cursor.getString(typeParametersColumn);
                Equality.checkExpression("getString(...)", typeParametersText);
                List typeParameters = IndexHelpers.parseTypeVariables(typeParametersText);
                String superClassText = cursor.getString(superClassColumn);
                ClassType superClass;
                if (superClassText == null) {
                    superClass = null;
                } else {
                    // A present super_class text is parsed as a descriptor from offset 0 and then
                    // cast to ClassType, so a stored superclass must decode to a class type.
                    superClass = (ClassType) IndexHelpers.parseType(TypeDescriptors.parseAt(0, superClassText));
                }

                String interfacesText = cursor.getString(interfacesColumn);
                Equality.checkExpression("getString(...)", interfacesText);
                List interfaces = IndexHelpers.parseClassTypes(interfacesText);
                String doc = cursor.getString(docColumn);
                // The column holds an integer, and any nonzero value reads as true.
                boolean deprecated = cursor.getInt(deprecatedColumn) != 0;
                classNode = new ClassNode(parent, name, modifiers, typeParameters, superClass, interfaces, doc, deprecated);
            }
        } catch (Throwable th) {
            Closeables.closeFinally(cursor, th);
            throw th;
        }
        Closeables.closeFinally(cursor, null);
        return classNode;
    }

    /**
     * Lists what sits directly under parentName, or the top level when parentName is null. The
     * result order is subpackage nodes, then class nodes, then, only for a non-null parentName,
     * the fields, constructors and methods whose parent equals parentName.
     */
    public final ClassList listChildren(String parentName) {
        SQLiteDatabase db = this.database;
        Equality.checkParameter("db", db);
        ClassList result = RecyclerViewUtils.createList();
        // Classes
        Cursor dbc;
        if (parentName != null) {
            // The LIKE prefix pattern fetches direct children and all deeper rows in one scan. It
            // also fetches rows that merely share the prefix, such as parent "a.bc" for parentName
            // "a.b", and the loop below sorts these out.
            dbc = db.query("classes", null,
                    "parent like ?", new String[]{parentName + "%"},
                    null, null, null, null);
        } else {
            dbc = db.query("classes", null,
                    null, null,
                    null, null, null, null);
        }
        Equality.checkNotNull(dbc);
        int parentColumn = dbc.getColumnIndex("parent");
        int nameColumn = dbc.getColumnIndex("name");
        int modifiersColumn = dbc.getColumnIndex("modifiers");
        int typeParametersColumn = dbc.getColumnIndex("type_parameters");
        int superClassColumn = dbc.getColumnIndex("super_class");
        int interfacesColumn = dbc.getColumnIndex("interfaces");
        int docColumn = dbc.getColumnIndex("doc");
        int deprecatedColumn = dbc.getColumnIndex("deprecated");
        // Using a set means many classes in the same subpackage yield a single PackageNode. The
        // set's iteration order decides the order of the package nodes.
        HashSet<String> packages = new HashSet<>();
        ArrayList children = new ArrayList();
        try {
            while (dbc.moveToNext()) {
                String parent = dbc.getString(parentColumn);
                // A row whose parent equals parentName is a direct child class. The node is built
                // with parentName, which equals that row's parent.
                if (Equality.areEqual(parent, parentName)) {
                    String name = dbc.getString(nameColumn);
                    Equality.checkExpression("getString(...)", name);
                    int modifiers = dbc.getInt(modifiersColumn);
                    String typeParametersText = dbc.getString(typeParametersColumn);
                    Equality.checkExpression("getString(...)", typeParametersText);
                    List typeParameters = IndexHelpers.parseTypeVariables(typeParametersText);
                    String superClassText = dbc.getString(superClassColumn);
                    ClassType superClass;
                    if (superClassText == null) {
                        superClass = null;
                    } else {
                        superClass = (ClassType) IndexHelpers.parseType(TypeDescriptors.parseAt(0, superClassText));
                    }

                    String interfacesText = dbc.getString(interfacesColumn);
                    Equality.checkExpression("getString(...)", interfacesText);
                    List interfaces = IndexHelpers.parseClassTypes(interfacesText);
                    String doc = dbc.getString(docColumn);
                    boolean deprecated = dbc.getInt(deprecatedColumn) != 0;
                    ClassNode classNode = new ClassNode(parentName, name, modifiers, typeParameters, superClass, interfaces, doc, deprecated);
                    children.add(classNode);
                } else {
                    if (parentName != null) {
                        Equality.checkNotNull(parent);
                        // Discards prefix-only matches: a row counts as a descendant only when its
                        // parent starts with parentName followed by a dot.
                        if (!StringUtils.startsWith(parent, parentName + ".", false)) {
                            continue;
                        }
                    }
                    Equality.checkNotNull(parent);
                    int index;
                    if (parentName == null) {
                        // At the top level, the subpackage is the parent cut at the reported dot;
                        // for example, "java.util" gives "java". When -1 comes back, the whole
                        // parent is used.
                        index = SingleImport.indexOf(parent, '.', 0, false, 6);
                        if (index == -1) {
                            index = parent.length();
                        }
                    } else {
                        // The search starts just past parentName and its dot. For parentName
                        // "com.a" (length 5) and parent "com.a.b.c", the search starts at 6, finds
                        // the dot at 7, and substring(0, 7) gives "com.a.b".
                        index = SingleImport.indexOf(parent, '.', parentName.length() + 1, false, 4);
                        if (index == -1) {
                            index = parent.length();
                        }
                    }
                    String subpackage = parent.substring(0, index);
                    Equality.checkExpression("substring(...)", subpackage);
                    packages.add(subpackage);
                }
            }
        } catch (Throwable th) {
            Closeables.closeFinally(dbc, th);
            throw th;
        }
        Closeables.closeFinally(dbc, null);
        // Packages are added before classes so subpackages list first, and the combined list is
        // finalized before being copied into result.
        ClassList pci = RecyclerViewUtils.createList();
        for (String packageName : packages) {
            PackageNode packageNode = new PackageNode(packageName);
            pci.add(packageNode);
        }
        pci.addAll(children);
        result.addAll(RecyclerViewUtils.finalizeList((builders.ListBuilder) pci));

        // Member tables are queried only for a named parent, so the root listing holds only
        // packages and classes.
        if (parentName != null) {
            // Fields
            ArrayList fields = new ArrayList();
            // Member rows need an exact parent match, unlike the prefix scan for classes, so only
            // rows whose parent equals parentName are returned.
            dbc = db.query("fields", null,
                    "parent=?", new String[]{parentName},
                    null, null, null, null);
            Equality.checkExpression("query(...)", dbc);
            int nameColumn1 = dbc.getColumnIndex("name");
            int modifiersColumn1 = dbc.getColumnIndex("modifiers");
            int typeColumn = dbc.getColumnIndex("type");
            int docColumn1 = dbc.getColumnIndex("doc");
            int deprecatedColumn1 = dbc.getColumnIndex("deprecated");
            try {
                while (dbc.moveToNext()) {
                    String name = dbc.getString(nameColumn1);
                    Equality.checkExpression("getString(...)", name);
                    int modifiers = dbc.getInt(modifiersColumn1);
                    String typeText = dbc.getString(typeColumn);
                    Equality.checkExpression("getString(...)", typeText);
                    // Field types, like the method return types below, must be non-null descriptor
                    // text parsed from offset 0.
                    ResolvedType2 type = IndexHelpers.parseType(TypeDescriptors.parseAt(0, typeText));
                    String doc = dbc.getString(docColumn1);
                    int deprecated = dbc.getInt(deprecatedColumn1);
                    FieldNode fieldNode = new FieldNode(parentName, name, modifiers, type, doc, deprecated != 0);
                    fields.add(fieldNode);
                }
            } catch (Throwable th) {
                Closeables.closeFinally(dbc, th);
                throw th;
            }
            Closeables.closeFinally(dbc, null);
            result.addAll(fields);

            // Constructors
            ArrayList constructors = new ArrayList();
            // No name column is read for constructors; each node is built from parentName,
            // modifiers, type parameters, parameters, doc and flag.
            dbc = db.query("constructors", null,
                    "parent=?", new String[]{parentName},
                    null, null, null, null);
            Equality.checkExpression("query(...)", dbc);
            int modifiersColumn2 = dbc.getColumnIndex("modifiers");
            int typeParametersColumn2 = dbc.getColumnIndex("type_parameters");
            int parametersColumn = dbc.getColumnIndex("parameters");
            int docColumn2 = dbc.getColumnIndex("doc");
            int deprecatedColumn2 = dbc.getColumnIndex("deprecated");
            try {
                while (dbc.moveToNext()) {
                    int modifiers = dbc.getInt(modifiersColumn2);
                    String typeParametersText = dbc.getString(typeParametersColumn2);
                    Equality.checkExpression("getString(...)", typeParametersText);
                    List typeParameters = IndexHelpers.parseTypeVariables(typeParametersText);
                    String parametersText = dbc.getString(parametersColumn);
                    Equality.checkExpression("getString(...)", parametersText);
                    // parameters text goes through parseTypeParameters, while type_parameters text
                    // goes through parseTypeVariables.
                    List parameters = IndexHelpers.parseTypeParameters(parametersText);
                    String doc = dbc.getString(docColumn2);
                    boolean deprecated = dbc.getInt(deprecatedColumn2) != 0;
                    ConstructorNode constructorNode = new ConstructorNode(parentName, modifiers, typeParameters, parameters, doc, deprecated);
                    constructors.add(constructorNode);
                }
            } catch (Throwable th) {
                Closeables.closeFinally(dbc, th);
                throw th;
            }
            Closeables.closeFinally(dbc, null);
            result.addAll(constructors);

            // Methods
            ArrayList methods = new ArrayList();
            // The same cursor variable is reused for each table. The previous cursor has already
            // been closed, so only one is open at a time.
            dbc = db.query("methods", null,
                    "parent=?", new String[]{parentName},
                    null, null, null, null);
            Equality.checkExpression("query(...)", dbc);
            int nameColumn2 = dbc.getColumnIndex("name");
            int modifiersColumn3 = dbc.getColumnIndex("modifiers");
            int typeParametersColumn3 = dbc.getColumnIndex("type_parameters");
            int returnTypeColumn = dbc.getColumnIndex("return_type");
            int parametersColumn2 = dbc.getColumnIndex("parameters");
            int docColumn3 = dbc.getColumnIndex("doc");
            int deprecatedColumn3 = dbc.getColumnIndex("deprecated");
            try {
                while (dbc.moveToNext()) {
                    String name = dbc.getString(nameColumn2);
                    Equality.checkExpression("getString(...)", name);
                    int modifiers = dbc.getInt(modifiersColumn3);
                    String typeParametersText = dbc.getString(typeParametersColumn3);
                    Equality.checkExpression("getString(...)", typeParametersText);
                    List typeParameters = IndexHelpers.parseTypeVariables(typeParametersText);
                    String parametersText = dbc.getString(parametersColumn2);
                    Equality.checkExpression("getString(...)", parametersText);
                    List parameters = IndexHelpers.parseTypeParameters(parametersText);
                    String returnTypeText = dbc.getString(returnTypeColumn);
                    Equality.checkExpression("getString(...)", returnTypeText);
                    ResolvedType2 returnType = IndexHelpers.parseType(TypeDescriptors.parseAt(0, returnTypeText));
                    String doc = dbc.getString(docColumn3);
                    boolean deprecated = dbc.getInt(deprecatedColumn3) != 0;
                    MethodNode methodNode = new MethodNode(parentName, name, modifiers, typeParameters, parameters, returnType, doc, deprecated);
                    methods.add(methodNode);
                }
            } catch (Throwable th) {
                Closeables.closeFinally(dbc, th);
                throw th;
            }
            Closeables.closeFinally(dbc, null);
            result.addAll(methods);
        }
        return RecyclerViewUtils.finalizeList((builders.ListBuilder) result);
    }
}
