/*
 * Walks JavaParser syntax trees node by node in one of two modes fixed at construction. In the
 * collecting mode, process adds to a string set the simple names a source file appears to use as
 * types: unqualified capitalized types that are not in-scope type parameters, capitalized roots of
 * field-access and call chains, and annotation names. In the indexing mode, each class, interface,
 * annotation, enum, enum constant, field, constructor and method declaration is turned into a
 * ClassNode, FieldNode, ConstructorNode or MethodNode and passed, with its syntax node, to the
 * EditAction given at construction. The companion helpers supply the owner path, modifier bits,
 * Javadoc text and deprecation flag that every conversion shares.
 */
package app.imports

import app.marker.SpanPredicateMapper
import app.textselection.EditAction
import app.util2.AppUtils
import classindex.ClassNode
import classindex.ClassType
import classindex.ConstructorNode
import classindex.FieldNode
import classindex.MethodNode
import classindex.TypeConverter
import com.github.javaparser.ast.CompilationUnit
import com.github.javaparser.ast.Modifier
import com.github.javaparser.ast.Node
import com.github.javaparser.ast.NodeList
import com.github.javaparser.ast.body.AnnotationDeclaration
import com.github.javaparser.ast.body.AnnotationMemberDeclaration
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration
import com.github.javaparser.ast.body.ConstructorDeclaration
import com.github.javaparser.ast.body.EnumConstantDeclaration
import com.github.javaparser.ast.body.EnumDeclaration
import com.github.javaparser.ast.body.FieldDeclaration
import com.github.javaparser.ast.body.MethodDeclaration
import com.github.javaparser.ast.body.TypeDeclaration
import com.github.javaparser.ast.expr.AnnotationExpr
import com.github.javaparser.ast.expr.FieldAccessExpr
import com.github.javaparser.ast.expr.MethodCallExpr
import com.github.javaparser.ast.expr.NameExpr
import com.github.javaparser.ast.expr.ObjectCreationExpr
import com.github.javaparser.ast.type.ClassOrInterfaceType
import com.github.javaparser.ast.visitor.TreeVisitor

/**
 * kind selects the mode, 0 for collecting and 1 for indexing, and sink holds the matching target,
 * a HashSet<String> or an EditAction; only the two public constructors create instances, so the
 * unchecked casts in process always see the type that goes with kind.
 */
class DeclarationScanner private constructor(
    val kind: Int,
    val sink: Any,
) : TreeVisitor() {
    
    /**
     * Collecting mode; the gathered names can be read back through sink after the traversal.
     */
    constructor() : this(0, HashSet<String>())
    
    /**
     * Indexing mode: onNodeVisited is called once per converted declaration, and once per variable
     * of a field declaration.
     */
    constructor(onNodeVisited: EditAction) : this(1, onNodeVisited)
    
    /**
     * Handles only the node it is given and does not visit children itself, so nested types,
     * members and chain parts are each handled when the traversal reaches their own node.
     */
    override fun process(node: Node) {
        if (kind == 0) {
            val typeName = when (node) {
                is ClassOrInterfaceType -> {
                    // Qualified types such as java.util.List are skipped here; their leftmost part
                    // is a separate unscoped ClassOrInterfaceType child, judged on its own when
                    // reached, so Outer in Outer.Inner is kept and java is dropped.
                    if (!node.scope.isPresent) {
                        // Climbs every ancestor looking for a class or method declaring a type
                        // parameter of the same name, so T inside class Box<T> or <T> void m() is
                        // not collected; a match at any level, not just the nearest, suppresses
                        // the name.
                        val isTypeParam = run {
                            var parent = node.parentNode.orElse(null)
                            var found = false
                            while (parent != null) {
                                val typeParams = when (parent) {
                                    is ClassOrInterfaceDeclaration -> parent.typeParameters
                                    is MethodDeclaration -> parent.typeParameters
                                    else -> emptyList()
                                }
                                if (typeParams.any { it.nameAsString == node.nameAsString }) {
                                    found = true; break
                                }
                                parent = parent.parentNode.orElse(null)
                            }
                            found
                        }
                        // Names whose first letter is not upper-case are treated as non-types, so
                        // String is kept while a lower-case name yields null.
                        if (isTypeParam) null
                        else node.nameAsString.firstOrNull()?.takeIf { it.isUpperCase() }?.let { node.nameAsString }
                    } else null
                }
                
                is FieldAccessExpr -> {
                    // For System.out the root is NameExpr System, which is kept; for a.b.C.x the
                    // root is a, which is dropped, as is list in list.size.
                    val root = rootScope(node)
                    if (root is NameExpr)
                        root.nameAsString.firstOrNull()?.takeIf { it.isUpperCase() }?.let { root.nameAsString }
                    else null
                }
                
                is MethodCallExpr -> {
                    // Color.RED.name() climbs through the RED field access to Color; an unscoped
                    // call such as foo() has no root and adds nothing.
                    val root = rootScope(node)
                    if (root is NameExpr)
                        root.nameAsString.firstOrNull()?.takeIf { it.isUpperCase() }?.let { root.nameAsString }
                    else null
                }
                
                
                is AnnotationExpr -> {
                    // Annotation names are added whatever their case, and a qualified one goes in
                    // with its dots, e.g. java.lang.Deprecated.
                    node.nameAsString
                }
                else -> null
            }
            
            // Set semantics drop repeats, so a name used many times is stored once.
            if (typeName != null) {
                @Suppress("UNCHECKED_CAST")
                (sink as HashSet<String>).add(typeName)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val onNodeVisited = sink as EditAction
            // Any other node kind produces no callback.
            when (node) {
                is ClassOrInterfaceDeclaration -> {
                    onNodeVisited(
                        ClassNode(
                            qualifiedNameOf(node),
                            node.nameAsString,
                            modifierFlags(node.modifiers),
                            TypeConverter.convertTypeParameters(node.typeParameters),
                            node.extendedTypes
                                .firstOrNull()
                                ?.let { TypeConverter.convertType(it, SpanPredicateMapper(28)) as ClassType },
                            (node.extendedTypes.drop(1) + node.implementedTypes)
                                .map { TypeConverter.convertType(it, SpanPredicateMapper(28)) as ClassType },
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
                is AnnotationDeclaration -> {
                    // Annotation types are given no type parameters, superclass or interfaces.
                    onNodeVisited(
                        ClassNode(
                            qualifiedNameOf(node),
                            node.nameAsString,
                            modifierFlags(node.modifiers),
                            emptyList<Any>(),
                            null,
                            emptyList<Any>(),
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
                is AnnotationMemberDeclaration -> {
                    // Annotation elements become methods with no type parameters and no
                    // parameters, returning the declared element type.
                    onNodeVisited(
                        MethodNode(
                            qualifiedNameOf(node)!!,
                            node.nameAsString,
                            modifierFlags(node.modifiers),
                            emptyList<Any>(),
                            emptyList<Any>(),
                            TypeConverter.convertType(
                                node.type,
                                SpanPredicateMapper(28)
                            ),
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
                is EnumDeclaration -> {
                    // The enum's own qualified name is its enclosing path plus its name, or just
                    // its name when qualifiedNameOf returns null; enum Color in package a.b gives
                    // a.b.Color and a superclass of java.lang.Enum<a.b.Color>.
                    val enclosing = qualifiedNameOf(node)
                    val simpleName = enclosing?.let { "$it.${node.nameAsString}" } ?: node.nameAsString
                    onNodeVisited(
                        ClassNode(
                            qualifiedNameOf(node),
                            node.nameAsString,
                            modifierFlags(node.modifiers),
                            emptyList<Any>(),
                            ClassType(
                                "java.lang.Enum",
                                listOf(
                                    ClassType(
                                        simpleName,
                                        emptyList<Any>()
                                    )
                                )
                            ),
                            emptyList<Any>(),
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
                is EnumConstantDeclaration -> {
                    // An enum constant's parent in the tree is its enum declaration; fqEnum is
                    // built the same way as for the enum itself and becomes the constant's type.
                    val enclosing = node.parentNode.orElse(null) as EnumDeclaration
                    val fqEnum = qualifiedNameOf(enclosing)?.let { "$it.${enclosing.nameAsString}" }
                        ?: enclosing.nameAsString
                    onNodeVisited(
                        FieldNode(
                            qualifiedNameOf(node)!!,
                            node.nameAsString,
                            // public static
                            9,
                            ClassType(fqEnum, emptyList<Any>()),
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
                is FieldDeclaration -> {
                    // A declaration such as int a, b[]; yields one FieldNode per variable, sharing
                    // modifiers, Javadoc and deprecation but taking each variable's own type, so b
                    // gets int[].
                    node.variables.forEach { v ->
                        onNodeVisited(
                            FieldNode(
                                qualifiedNameOf(node)!!,
                                v.nameAsString,
                                modifierFlags(node.modifiers),
                                TypeConverter.convertType(
                                    v.type,
                                    SpanPredicateMapper(28)
                                ),
                                javadocText(node),
                                hasDeprecatedAnnotation(node.annotations)
                            ), node
                        )
                    }
                }
                is ConstructorDeclaration -> {
                    // Constructors get no name argument; the owner path from qualifiedNameOf
                    // identifies them.
                    onNodeVisited(
                        ConstructorNode(
                            qualifiedNameOf(node)!!,
                            modifierFlags(node.modifiers),
                            TypeConverter.convertTypeParameters(node.typeParameters),
                            TypeConverter.convertParameters(node.parameters),
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
                is MethodDeclaration -> {
                    onNodeVisited(
                        MethodNode(
                            qualifiedNameOf(node)!!,
                            node.nameAsString,
                            modifierFlags(node.modifiers),
                            TypeConverter.convertTypeParameters(node.typeParameters),
                            TypeConverter.convertParameters(node.parameters),
                            TypeConverter.convertType(
                                node.type,
                                SpanPredicateMapper(28)
                            ),
                            javadocText(node),
                            hasDeprecatedAnnotation(node.annotations)
                        ), node
                    )
                }
            }
        }
    }
    
    companion object {
        /**
         * Returns the path enclosing node, not its own name. For a method in class Inner nested in
         * Outer in package a.b this is a.b.Outer.Inner. Enum and annotation ancestors add nothing.
         * The result is null when node has no parent, or is a top-level type in the default package.
         */
        fun qualifiedNameOf(node: Node): String? {
            val sb = StringBuilder()
            var cur: Node = node.parentNode.orElse(null) ?: return null
            while (true) {
                if (cur is CompilationUnit) {
                    val pkg = cur.packageDeclaration.orElse(null)?.nameAsString
                    // The null return is limited to type declarations; a member of a top-level
                    // enum in the default package gets here with nothing collected and yields an
                    // empty string instead.
                    if (pkg != null) sb.insert(0, "$pkg.") else if (sb.isEmpty() && node is TypeDeclaration<*>) return null
                    break
                }
                if (cur is ClassOrInterfaceDeclaration) {
                    sb.insert(0, "${cur.nameAsString}.")
                }
                // A tree not rooted in a CompilationUnit ends here, so the result has no package
                // part.
                cur = cur.parentNode.orElse(null) ?: break
            }
            
            // When non-empty, sb ends with the dot added by the first insert.
            if (sb.isNotEmpty()) {
                AppUtils.deleteTrailing(sb, 1)
            }
            
            return sb.toString()
        }
        
        /**
         * Follows scope links to the leftmost node of a qualified chain; for a.b().c the result is
         * NameExpr a, because the recursion returns null on that last scope and the scope itself
         * is taken. Null means node has no scope or is not one of the four handled kinds.
         */
        fun rootScope(node: Node): Node? {
            return when (node) {
                is FieldAccessExpr, is MethodCallExpr -> {
                    val scope: Node? = when (node) {
                        is FieldAccessExpr -> node.scope
                        else -> (node as MethodCallExpr).scope.orElse(null)
                    }
                    scope?.let { rootScope(it) ?: it }
                }
                
                is ClassOrInterfaceType -> {
                    val scope = node.scope.orElse(null)
                    scope?.let { rootScope(it) ?: it }
                }
                
                is ObjectCreationExpr -> {
                    val scope = node.scope.orElse(null)
                    scope?.let { rootScope(it) ?: it }
                }
                
                else -> null
            }
        }
        
        /**
         * Matched by suffix, so Deprecated and java.lang.Deprecated both count, as does any other
         * annotation name ending that way.
         */
        fun hasDeprecatedAnnotation(annotations: NodeList<AnnotationExpr>): Boolean =
            annotations.any { it.nameAsString.endsWith("Deprecated") }
        
        
        /**
         * Only a Javadoc comment attached to the node counts; it is parsed and rendered back to
         * text, then trimmed.
         */
        fun javadocText(node: Node): String? {
            val c = node.comment.orElse(null) ?: return null
            if (!c.isJavadocComment) return null
            return c.asJavadocComment().parse().toText().trim()
        }
        
        // Bit values follow java.lang.reflect.Modifier
        fun modifierFlags(modifiers: NodeList<Modifier>): Int {
            // Each recognized modifier ORs in its bit, e.g. public static final gives 1 or 8 or 16
            // = 25; unrecognized ones such as default add 0.
            var flags = 0
            for (mod in modifiers) {
                flags = flags or when {
                    mod == Modifier.publicModifier() -> 1
                    mod == Modifier.protectedModifier() -> 4
                    mod == Modifier.privateModifier() -> 2
                    mod == Modifier.abstractModifier() -> 1024
                    mod == Modifier.staticModifier() -> 8
                    mod == Modifier.finalModifier() -> 16
                    mod == Modifier.transientModifier() -> 128
                    mod == Modifier.volatileModifier() -> 64
                    mod == Modifier.synchronizedModifier() -> 32
                    mod == Modifier.nativeModifier() -> 256
                    else -> 0
                }
            }
            return flags
        }
    }
}
