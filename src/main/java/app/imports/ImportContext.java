/*
 * Pairs a completion item's declaration with the CoreContext used to show its documentation, and
 * writes one parameter type in erased form for a reference page. The declaration is stored by
 * ImportNode's constructor; only the context is held here.
 */
package app.imports;

import classindex.ShortTypeRef;
import classindex.ArrayType2;
import classindex.ClassType;
import classindex.DeclarationNode;
import classindex.ResolvedType2;
import classindex.TypeParameter2;
import classindex.WildcardType2;

import com.daltalin.core.CoreContext;

/**
 * A completion item's declaration with the context that shows its documentation.
 */
public final class ImportContext extends ImportNode {
    public final CoreContext context;

    public ImportContext(DeclarationNode declaration, CoreContext context) {
        super(declaration);
        this.context = context;
    }

    // One parameter as a reference page lists it: the erased type, e.g. "java.lang.String" or "int[]"
    public static String formatParam(ResolvedType2 type, String name) {
        if (type instanceof ClassType) {
            return ((ClassType) type).qualifiedName;
        } else if (type instanceof ArrayType2) {
            // Each array level recurses on its element type and adds one pair of brackets, so a
            // two-dimensional String array gives "java.lang.String[][]".
            return formatParam(((ArrayType2) type).elementType, name) + "[]";
        } else if (type instanceof TypeParameter2) {
            TypeParameter2 parameter = (TypeParameter2) type;
            // A type variable erases to its first bound, followed recursively, and to
            // java.lang.Object when it has none.
            return parameter.bounds.isEmpty() ? "java.lang.Object" : formatParam((ResolvedType2) parameter.bounds.get(0), name);
        } else if (type instanceof WildcardType2) {
            // A wildcard becomes java.lang.Object whatever its bounds.
            return "java.lang.Object";
        } else if (type instanceof ShortTypeRef) {
            return "short";
        }
        return type.toString();
    }
}
