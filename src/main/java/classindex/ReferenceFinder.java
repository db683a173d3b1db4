/*
 * Finds the declarations one identifier may refer to in a single parsed compilation unit and
 * appends each match's type to a caller-owned list. process is called per tree node and matches by
 * node kind: the unit's package, imports checked against the class index, class declarations (the
 * class itself, this, super), fields, methods, parameters and locals. Declared types pass through
 * resolveType, which prefers a same-named type parameter of an enclosing class or method and
 * otherwise qualifies names with qualifyName. The stored zero-based line limits parameters, this
 * and super to declarations spanning it, and locals to those declared by then.
 */
package classindex;

import app.recycler.util.RecyclerViewUtils;

import app.text.search.StringUtils;

import app.text.search.TextKt;

import com.github.javaparser.Position;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.TreeVisitor;

import Equalities.Equality;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.ListUtils;
import collections.NameUtils;

import builders.ItemList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

public final class ReferenceFinder extends TreeVisitor {

    /**
     * Number of arguments a statically imported method must take to match; -1 selects static
     * fields instead, and no parameter list has size -1.
     */
    public final int argCount;
    public final CompilationUnit cu;
    public final SqlClassIndex index;
    /**
     * Zero-based line of the reference; parser positions are one-based, so every comparison
     * subtracts 1 from them.
     */
    public final int line;
    public final String name;
    /**
     * Receives one Resolution per match, in the order process finds them; nothing here clears or
     * deduplicates it.
     */
    public final ArrayList results;

    /**
     * The result list is stored as given, so the caller reads the matches from its own list after
     * the traversal.
     */
    public ReferenceFinder(String str, int i, int i2, CompilationUnit compilationUnit, SqlClassIndex sqlClassIndex, ArrayList arrayList) {
        Equality.checkParameter("name", str);
        Equality.checkParameter("cu", compilationUnit);
        Equality.checkParameter("index", sqlClassIndex);
        this.name = str;
        this.argCount = i;
        this.line = i2;
        this.cu = compilationUnit;
        this.index = sqlClassIndex;
        this.results = arrayList;
    }

    /**
     * Builds the qualified name of a class declaration plus its resolved type parameters. Example:
     * Inner inside Outer in package a.b collects [Outer, a.b] while climbing, and the reversed
     * walk below yields "a.b.Outer.Inner". Only class declarations and the compilation unit add
     * parts, so enclosing methods leave no trace in the name.
     */
    public static final ClassType resolveDeclaration(ClassOrInterfaceDeclaration classOrInterfaceDeclaration, ReferenceFinder javaReferenceFinder) {
        ItemList createList = RecyclerViewUtils.createList();
        Optional<Node> parentNode = classOrInterfaceDeclaration.getParentNode();
        Equality.checkExpression("getParentNode(...)", parentNode);
        // collects the enclosing class names and the package, innermost first
        for (Node orElse = parentNode.orElse(null); orElse != null; orElse = (Node) orElse.getParentNode().orElse(null)) {
            if (orElse instanceof CompilationUnit) {
                Optional packageDeclaration = ((CompilationUnit) orElse).getPackageDeclaration();
                Equality.checkExpression("getPackageDeclaration(...)", packageDeclaration);
                PackageDeclaration packageDeclaration2 = (PackageDeclaration) packageDeclaration.orElse(null);
                if (packageDeclaration2 != null) {
                    String nameAsString = packageDeclaration2.getNameAsString();
                    if (nameAsString != null) {
                        createList.add(nameAsString);
                    }
                }
            } else if (orElse instanceof ClassOrInterfaceDeclaration) {
                createList.add(((ClassOrInterfaceDeclaration) orElse).getNameAsString());
            }
        }
        ItemList finalizeList = RecyclerViewUtils.finalizeList((builders.ListBuilder) createList);
        StringBuilder sb = new StringBuilder();
        // Walks from last to first so the package comes first, each part followed by a dot; with
        // no package and no outer class only the simple name remains.
        for (int lastIndex = ListUtils.getLastIndex(finalizeList); -1 < lastIndex; lastIndex--) {
            sb.append((String) finalizeList.get(lastIndex));
            sb.append('.');
        }
        sb.append(classOrInterfaceDeclaration.getNameAsString());
        String sb2 = sb.toString();
        NodeList<TypeParameter> typeParameters = classOrInterfaceDeclaration.getTypeParameters();
        Equality.checkExpression("getTypeParameters(...)", typeParameters);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
        // The declaration itself is the context, so resolveType finds each parameter's own name
        // among the class's type parameters.
        for (TypeParameter typeParameter : typeParameters) {
            Equality.checkNotNull(typeParameter);
            arrayList.add(javaReferenceFinder.resolveType(typeParameter, classOrInterfaceDeclaration));
        }
        return new ClassType(sb2, arrayList);
    }

    /**
     * isStatic is true where the name denotes a class and false where it denotes a value such as a
     * field, method result, parameter or local.
     */
    public final void addResult(ResolvedType2 resolvedType2, boolean z) {
        Resolution resolution = new Resolution(resolvedType2, z);
        this.results.add(resolution);
    }

    public final boolean coversLine(Node node) {
        Optional begin = node.getBegin();
        Equality.checkExpression("getBegin(...)", begin);
        Position position = (Position) begin.orElse(null);
        if (position == null) {
            return false;
        }
        int i = position.line - 1;
        Optional end = node.getEnd();
        Equality.checkExpression("getEnd(...)", end);
        Position position2 = (Position) end.orElse(null);
        if (position2 == null) {
            return false;
        }
        int i2 = position2.line - 1;
        int i3 = this.line;
        return i <= i3 && i3 <= i2;
    }

    /**
     * The node is where the type-parameter search starts. Example: a field typed T inside class
     * Box<T> climbs from the field declaration to Box, finds T and converts that TypeParameter.
     * Scoped or non-class types, and names no enclosing class or method declares, go straight to
     * the final conversion.
     */
    public final ResolvedType2 resolveType(Type type, Node node) {
        if (type instanceof ClassOrInterfaceType) {
            ClassOrInterfaceType classOrInterfaceType = (ClassOrInterfaceType) type;
            if (!classOrInterfaceType.getScope().isPresent()) {
                String nameAsString = classOrInterfaceType.getNameAsString();
                Equality.checkExpression("getNameAsString(...)", nameAsString);
                Node node2 = node;
                // an unqualified name may be a type parameter of an enclosing class or method
                search:
                while (true) {
                    // Any other node kind contributes an empty list, so the search simply climbs
                    // past it.
                    Iterator it = (node2 instanceof ClassOrInterfaceDeclaration ? ((ClassOrInterfaceDeclaration) node2).getTypeParameters() : node2 instanceof MethodDeclaration ? ((MethodDeclaration) node2).getTypeParameters() : EmptyList.INSTANCE).iterator();
                    while (true) {
                        TypeParameter typeParameter = null;
                        if (!it.hasNext()) {
                            Optional<Node> parentNode = node2.getParentNode();
                            Equality.checkExpression("getParentNode(...)", parentNode);
                            node2 = parentNode.orElse(null);
                            // A non-null parent restarts the outer loop with its own type
                            // parameters; reaching the root leaves typeParameter null and ends the
                            // search.
                            if (node2 != null) {
                                break;
                            }
                        } else {
                            TypeParameter typeParameter2 = (TypeParameter) it.next();
                            if (!Equality.areEqual(typeParameter2.getNameAsString(), nameAsString)) {
                                continue;
                            }
                            typeParameter = typeParameter2;
                        }
                        if (typeParameter != null) {
                            // The nearest enclosing declaration is checked first, so a method's T
                            // shadows a class's T.
                            return TypeConverter.convertType(typeParameter, new ResolverFunction(this, 0));
                        }
                        break search;
                    }
                }
            }
        }
        // Both conversions carry a ResolverFunction that sends names through qualifyName.
        return TypeConverter.convertType(type, new ResolverFunction(this, 1));
    }

    /**
     * Names already containing a dot come back unchanged. Otherwise imports are tried in source
     * order and the first hit wins: a wildcard import p.* gives p.Name if the index has it, and a
     * single import gives its full name when it ends with .Name. Failing both, java.lang.Name is
     * used if indexed, else the name is returned as given. Example: with import java.util.* and
     * List indexed, List becomes java.util.List.
     */
    public final String qualifyName(String str) {
        if (TextKt.containsChar(str, '.')) {
            return str;
        }
        Iterator it = this.cu.getImports().iterator();
        Equality.checkExpression("iterator(...)", it);
        while (true) {
            boolean hasNext = it.hasNext();
            SqlClassIndex sqlClassIndex = this.index;
            if (!hasNext) {
                String str2 = "java.lang." + str;
                if (sqlClassIndex.hasClass(str2)) {
                    return str2;
                }
                return str;
            }
            ImportDeclaration importDeclaration = (ImportDeclaration) it.next();
            if (importDeclaration.isAsterisk()) {
                String str3 = importDeclaration.getNameAsString() + "." + str;
                if (sqlClassIndex.hasClass(str3)) {
                    return str3;
                }
            } else {
                String nameAsString = importDeclaration.getNameAsString();
                Equality.checkExpression("getNameAsString(...)", nameAsString);
                // The leading dot keeps an import like a.MyList from matching List.
                if (StringUtils.endsWith(nameAsString, ".".concat(str), false)) {
                    String nameAsString2 = importDeclaration.getNameAsString();
                    Equality.checkExpression("getNameAsString(...)", nameAsString2);
                    return nameAsString2;
                }
            }
        }
    }

    /**
     * Each node kind has its own rule; a branch may add several results, for example when
     * overloads or several declarators share the name.
     */
    @Override
    public final void process(Node node) {
        Equality.checkParameter("node", node);
        boolean z = node instanceof PackageDeclaration;
        EmptyList emptyList2 = EmptyList.INSTANCE;
        SqlClassIndex sqlClassIndex = this.index;
        String str = this.name;
        // A class in the same package resolves when package plus name is in the index.
        if (z) {
            String str2 = ((PackageDeclaration) node).getNameAsString() + "." + str;
            if (sqlClassIndex.hasClass(str2)) {
                addResult(new ClassType(str2, emptyList2), true);
                return;
            }
            return;
        }
        if (node instanceof ImportDeclaration) {
            ImportDeclaration importDeclaration = (ImportDeclaration) node;
            String nameAsString = importDeclaration.getNameAsString();
            boolean isStatic = importDeclaration.isStatic();
            ItemList children = null;
            DeclarationNode declarationNode = null;
            // Non-static imports can bring in only classes, added with isStatic true.
            if (!isStatic) {
                if (importDeclaration.isAsterisk()) {
                    // For p.*, the first ClassNode child of p whose simple name equals the name is
                    // taken, and its qualified name from the index is recorded.
                    Iterator it = sqlClassIndex.listChildren(nameAsString).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        DeclarationNode declarationNode2 = (DeclarationNode) it.next();
                        if ((declarationNode2 instanceof ClassNode) && Equality.areEqual(((ClassNode) declarationNode2).name, str)) {
                            declarationNode = declarationNode2;
                            break;
                        }
                    }
                    if (declarationNode != null) {
                        ClassType classType = new ClassType(declarationNode.getQualifiedName());
                        addResult(classType, true);
                        return;
                    }
                    return;
                }
                Equality.checkNotNull(nameAsString);
                // A single import matches when it ends in .name, as java.util.List does for List.
                if (StringUtils.endsWith(nameAsString, "." + str, false)) {
                    ClassType classType2 = new ClassType(nameAsString, emptyList2);
                    addResult(classType2, true);
                    return;
                }
                return;
            }
            // Static imports: p.C.* lists every member of p.C, while p.C.name lists the members of
            // p.C, found by dropping the last segment, and only when the import ends in .name.
            if (importDeclaration.isAsterisk()) {
                children = sqlClassIndex.listChildren(nameAsString);
            } else {
                Equality.checkNotNull(nameAsString);
                if (StringUtils.endsWith(nameAsString, "." + str, false)) {
                    String qualifierOf2 = NameUtils.qualifierOf(nameAsString);
                    if (qualifierOf2 != null) {
                        children = sqlClassIndex.listChildren(qualifierOf2);
                    }
                }
            }
            if (children == null) {
                return;
            }
            // modifier bit 8 marks static members
            ArrayList arrayList = new ArrayList();
            for (Object obj : (Iterable) children) {
                if ((((DeclarationNode) obj).getModifiers() & 8) != 0) {
                    arrayList.add(obj);
                }
            }
            // Matching members add their declared type with isStatic false. A field needs argCount
            // -1 and a method needs exactly argCount parameters, so foo with argCount 2 picks
            // foo(a, b) but not foo(a); overloads with equal counts each add a result.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                DeclarationNode declarationNode4 = (DeclarationNode) it2.next();
                boolean z2 = declarationNode4 instanceof FieldNode;
                int i = this.argCount;
                if (z2) {
                    FieldNode fieldNode = (FieldNode) declarationNode4;
                    if (Equality.areEqual(fieldNode.name, str) && i == -1) {
                        addResult(fieldNode.type, false);
                    }
                }
                if (declarationNode4 instanceof MethodNode) {
                    MethodNode methodNode = (MethodNode) declarationNode4;
                    if (Equality.areEqual(methodNode.name, str) && methodNode.parameters.size() == i) {
                        addResult(methodNode.returnType, false);
                    }
                }
            }
            return;
        }
        if (node instanceof ClassOrInterfaceDeclaration) {
            ClassOrInterfaceDeclaration classOrInterfaceDeclaration = (ClassOrInterfaceDeclaration) node;
            // Every class whose span covers the line adds its type, so on a line inside a nested
            // class both the outer and the inner class are added.
            if (Equality.areEqual(str, "this")) {
                if (coversLine(classOrInterfaceDeclaration)) {
                    ClassType resolveDeclaration = resolveDeclaration(classOrInterfaceDeclaration, this);
                    addResult(resolveDeclaration, false);
                    return;
                }
                return;
            }
            if (Equality.areEqual(str, "super")) {
                if (coversLine(classOrInterfaceDeclaration)) {
                    NodeList<ClassOrInterfaceType> extendedTypes = classOrInterfaceDeclaration.getExtendedTypes();
                    Equality.checkExpression("getExtendedTypes(...)", extendedTypes);
                    // Only the first extends entry is used; a class without one adds nothing.
                    ClassOrInterfaceType classOrInterfaceType = (ClassOrInterfaceType) CollectionsKt.firstOrNull(extendedTypes);
                    if (classOrInterfaceType != null) {
                        ResolvedType2 resolveType = resolveType(classOrInterfaceType, classOrInterfaceDeclaration);
                        addResult(resolveType, false);
                        return;
                    }
                    return;
                }
                return;
            }
            // A class named like the identifier is a type reference and is added wherever it is
            // declared in the unit, with no line check.
            if (Equality.areEqual(classOrInterfaceDeclaration.getNameAsString(), str)) {
                ClassType resolveDeclaration2 = resolveDeclaration(classOrInterfaceDeclaration, this);
                addResult(resolveDeclaration2, true);
                return;
            }
            return;
        }
        // Fields match by name anywhere in the unit, regardless of the line, and each declarator
        // of int a, b is checked on its own.
        if (node instanceof FieldDeclaration) {
            FieldDeclaration fieldDeclaration = (FieldDeclaration) node;
            Iterator<VariableDeclarator> variables = fieldDeclaration.getVariables().iterator();
            Equality.checkExpression("iterator(...)", variables);
            while (variables.hasNext()) {
                VariableDeclarator variableDeclarator = (VariableDeclarator) variables.next();
                if (Equality.areEqual(variableDeclarator.getNameAsString(), str)) {
                    Type type = variableDeclarator.getType();
                    Equality.checkExpression("getType(...)", type);
                    ResolvedType2 resolveType2 = resolveType(type, fieldDeclaration);
                    addResult(resolveType2, false);
                }
            }
            return;
        }
        if (node instanceof MethodDeclaration) {
            MethodDeclaration methodDeclaration = (MethodDeclaration) node;
            // A method of that name adds its return type whatever its parameter count or position.
            if (Equality.areEqual(methodDeclaration.getNameAsString(), str)) {
                Type type2 = methodDeclaration.getType();
                Equality.checkExpression("getType(...)", type2);
                ResolvedType2 resolveType3 = resolveType(type2, methodDeclaration);
                addResult(resolveType3, false);
            }
            // Parameters count only while the method spans the line; a varargs parameter such as
            // String... args is wrapped in ArrayType2, since the parser gives the element type.
            if (coversLine(methodDeclaration)) {
                Iterator<Parameter> parameters = methodDeclaration.getParameters().iterator();
                Equality.checkExpression("iterator(...)", parameters);
                while (parameters.hasNext()) {
                    Parameter parameter = (Parameter) parameters.next();
                    if (Equality.areEqual(parameter.getNameAsString(), str)) {
                        Type type3 = parameter.getType();
                        Equality.checkExpression("getType(...)", type3);
                        ResolvedType2 resolveType4 = resolveType(type3, methodDeclaration);
                        if (parameter.isVarArgs()) {
                            resolveType4 = new ArrayType2(resolveType4);
                        }
                        addResult(resolveType4, false);
                    }
                }
                return;
            }
            return;
        }
        if (node instanceof VariableDeclarationExpr) {
            VariableDeclarationExpr variableDeclarationExpr = (VariableDeclarationExpr) node;
            Optional begin = variableDeclarationExpr.getBegin();
            Equality.checkExpression("getBegin(...)", begin);
            Position position = (Position) begin.orElse(null);
            if (position == null || position.line - 1 > this.line) {
                return;
            }
            Iterator<VariableDeclarator> variables2 = variableDeclarationExpr.getVariables().iterator();
            Equality.checkExpression("iterator(...)", variables2);
            while (variables2.hasNext()) {
                VariableDeclarator variableDeclarator2 = (VariableDeclarator) variables2.next();
                if (Equality.areEqual(variableDeclarator2.getNameAsString(), str)) {
                    Type type4 = variableDeclarator2.getType();
                    Equality.checkExpression("getType(...)", type4);
                    ResolvedType2 resolveType5 = resolveType(type4, variableDeclarationExpr);
                    addResult(resolveType5, false);
                }
            }
        }
    }
}
