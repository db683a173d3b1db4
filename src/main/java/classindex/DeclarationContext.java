/*
 * ASM class visitor that turns one class file into index nodes, collected in declarations. visit
 * builds the ClassNode and must come first, because the later callbacks do nothing while classNode
 * is null. visitInnerClass and visitAnnotation replace that node in the list with a copy that
 * carries the real nested flags or the deprecated mark. visitField and visitMethod append nodes
 * whose parent is the class's qualified name, with types parsed by SignatureReader.
 */
package classindex;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.signature.SignatureReader;

/**
 * Reads one class file into index nodes: the class first, then its visible fields, constructors
 * and methods. Anonymous, local, synthetic and private declarations are skipped.
 */
public final class DeclarationContext extends ClassVisitor {
    public final ArrayList declarations = new ArrayList();
    public String internalName;
    public ClassNode classNode;

    public DeclarationContext() {
        super(Opcodes.ASM9);
    }

    // Type from a descriptor or a type signature, e.g. "Ljava/lang/Deprecated;"
    public static ResolvedType2 fromDescriptor(String descriptor) {
        // The builder hands back its finished type through a callback, so a one-slot array carries
        // it out of the lambda; it stays null if no type is reported.
        ResolvedType2[] result = new ResolvedType2[1];
        new SignatureReader(descriptor).acceptType(new TypeSignatureBuilder(type -> {
            result[0] = (ResolvedType2) type;
            return kotlin.Unit.INSTANCE;
        }));
        return result[0];
    }

    public static String dottedName(String internalName) {
        // Package slashes and nested-class dollars both become dots: "java/util/Map$Entry" gives
        // "java.util.Map.Entry".
        return internalName.replace('/', '.').replace('$', '.');
    }

    public static boolean isVisible(int access) {
        // Requires public or protected and rejects synthetic members, so private and
        // package-private ones never pass.
        return (access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0 && (access & Opcodes.ACC_SYNTHETIC) == 0;
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        internalName = name;
        // The simple name follows the last slash or dollar: "a/B$1" gives "1". With neither
        // character, max(-1,-1)+1 is 0, so the whole name is kept.
        String simpleName = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('$')) + 1);
        // A leading digit marks names like "Outer$1" or "Outer$1Local", so the visitor stops here
        // and classNode stays null.
        if (!isVisible(access) || simpleName.isEmpty() || Character.isDigit(simpleName.charAt(0))) {
            return;
        }
        String dotted = dottedName(name);
        // The parent is the dotted name minus the simple name and its dot; a class with no package
        // has a null parent.
        String parent = dotted.length() == simpleName.length() ? null : dotted.substring(0, dotted.length() - simpleName.length() - 1);
        TypeDeclarationBuilder builder = new TypeDeclarationBuilder(0);
        // A generic signature carries type parameters, superclass and interfaces together; without
        // one, only the raw superName and interface names are used.
        if (signature != null) {
            new SignatureReader(signature).accept(builder);
        } else {
            if (superName != null) {
                builder.superClass = new ClassType(dottedName(superName));
            }
            for (String type : interfaces) {
                builder.interfaces.add(new ClassType(dottedName(type)));
            }
        }
        // Only the low 16 access bits are kept, and ACC_SUPER, which shares its bit with
        // synchronized, is cleared. ACC_DEPRECATED lies above those bits, so it is tested
        // separately.
        classNode = new ClassNode(parent, simpleName, access & 0xFFFF & ~Opcodes.ACC_SUPER, builder.typeParameters, (ClassType) builder.superClass, builder.interfaces, null, (access & Opcodes.ACC_DEPRECATED) != 0);
        declarations.add(classNode);
    }

    @Override
    public void visitInnerClass(String name, String outerName, String innerName, int access) {
        // The inner class table holds the real flags of a nested class, static included.
        if (classNode != null && name.equals(internalName)) {
            // Only the table entry naming this class itself matches; entries for its own nested
            // classes leave the node alone.
            ClassNode node = classNode;
            classNode = new ClassNode(node.parent, node.name, access & 0xFFFF, node.typeParameters, node.superClass, node.interfaces, node.doc, node.deprecated);
            // Nodes are rebuilt, not changed, so the copy goes back at the old node's index and
            // later fields and methods see the new classNode.
            declarations.set(declarations.indexOf(node), classNode);
        }
    }

    @Override
    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        // Matched by simple name only, so any annotation type named Deprecated marks the class;
        // returning null skips the annotation's values.
        if (classNode != null && "Deprecated".equals(((ClassType) fromDescriptor(descriptor)).simpleName)) {
            ClassNode node = classNode;
            classNode = new ClassNode(node.parent, node.name, node.modifiers, node.typeParameters, node.superClass, node.interfaces, node.doc, true);
            declarations.set(declarations.indexOf(node), classNode);
        }
        return null;
    }

    @Override
    public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
        if (classNode == null || !isVisible(access)) {
            return null;
        }
        // The generic signature is preferred over the erased descriptor, so a field keeps
        // List<String> rather than List.
        FieldNode field = new FieldNode(classNode.getQualifiedName(), name, access & 0xFFFF, fromDescriptor(signature != null ? signature : descriptor), null, (access & Opcodes.ACC_DEPRECATED) != 0);
        declarations.add(field);
        return new FieldDeprecationVisitor(this, field);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
        // Bridge methods and the static initializer are dropped along with invisible ones.
        if (classNode == null || !isVisible(access) || (access & Opcodes.ACC_BRIDGE) != 0 || name.equals("<clinit>")) {
            return null;
        }
        TypeDeclarationBuilder builder = new TypeDeclarationBuilder(1);
        // For methods, the builder's interfaces list holds the parameter types and superClass
        // holds the return type, as read below.
        new SignatureReader(signature != null ? signature : descriptor).accept(builder);
        List types = builder.interfaces;
        ArrayList parameters = new ArrayList(types.size());
        for (int i = 0; i < types.size(); i++) {
            // Only the last parameter can be varargs, and only when the method carries
            // ACC_VARARGS.
            boolean varargs = (access & Opcodes.ACC_VARARGS) != 0 && i == types.size() - 1;
            // No parameter names are read, so each name is null.
            parameters.add(new ParameterNode(null, (ResolvedType2) types.get(i), varargs));
        }
        boolean deprecated = (access & Opcodes.ACC_DEPRECATED) != 0;
        String parent = classNode.getQualifiedName();
        DeclarationNode method;
        if (name.equals("<init>")) {
            // A constructor is recognised by the name <init> and is stored without a name or a
            // return type.
            method = new ConstructorNode(parent, access & 0xFFFF, builder.typeParameters, parameters, null, deprecated);
        } else {
            method = new MethodNode(parent, name, access & 0xFFFF, builder.typeParameters, parameters, builder.superClass, null, deprecated);
        }
        declarations.add(method);
        return new MethodDeprecationVisitor(this, method, method instanceof ConstructorNode ? 0 : 1);
    }
}
