/*
 * Marks a constructor or method declaration deprecated when it carries an annotation whose simple
 * name is Deprecated. The kind given at construction decides how method is cast: kind 0 treats it
 * as a ConstructorNode and rebuilds it through its constructor, and any other kind treats it as a
 * MethodNode and uses MethodNode.copy. In both cases the node is located in the shared
 * DeclarationContext list by identity and its slot is overwritten, so the list keeps its order and
 * length.
 */
package classindex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MethodDeprecationVisitor extends org.objectweb.asm.l_2 {
    // 0 for a constructor, any other value for a method
    public final int kind;
    public final DeclarationContext context;
    public final DeclarationNode method;

    public MethodDeprecationVisitor(DeclarationContext context, DeclarationNode method, int kind) {
        this.kind = kind;
        this.context = context;
        this.method = method;
    }

    @Override
    public final org.objectweb.asm.a_2 visitAnnotation(String descriptor, boolean visible) {
        // The cast in each branch throws ClassCastException if kind does not agree with the
        // runtime class of method.
        switch (this.kind) {
            case 0: {
                C7.l_2.f("descriptor", descriptor);
                DeclarationContext context = this.context;
                // Matching is on simple name only. The visible flag is ignored, and null is
                // returned on every path.
                if (C7.l_2.a(((ClassType) DeclarationContext.fromDescriptor(descriptor)).simpleName, "Deprecated")) {
                    ArrayList declarations = context.declarations;
                    Iterator iterator = declarations.iterator();
                    ConstructorNode constructor = (ConstructorNode) this.method;

                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // If the constructor is not found, index stays at -1, and the set call
                            // below throws IndexOutOfBoundsException.
                            index = -1;
                            break;
                        }

                        Object next = iterator.next();
                        if (next == constructor) {
                            break;
                        }

                        ++index;
                    }

                    // replace the constructor with a copy marked deprecated
                    List parameters = constructor.parameters;
                    String parent = constructor.owner;
                    C7.l_2.f("parent", parent);
                    List typeParams = constructor.typeParameters;
                    C7.l_2.f("typeParameters", typeParams);
                    // Every other field is carried over unchanged, so the replacement differs from
                    // the original only in deprecated being true.
                    declarations.set(index, new ConstructorNode(parent, constructor.modifiers, typeParams, parameters, constructor.doc, true));
                    return null;
                }

                return null;
            }
            default: {
                C7.l_2.f("descriptor", descriptor);
                DeclarationContext context = this.context;
                if (C7.l_2.a(((ClassType) DeclarationContext.fromDescriptor(descriptor)).simpleName, "Deprecated")) {
                    ArrayList declarations = context.declarations;
                    Iterator iterator = declarations.iterator();
                    // This is the same identity search as the constructor branch. Comparing with
                    // equals could hit an earlier, structurally equal method instead.
                    MethodNode methodNode = (MethodNode) this.method;

                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }

                        Object next = iterator.next();
                        if (next == methodNode) {
                            break;
                        }

                        ++index;
                    }

                    // replace the method with a copy marked deprecated
                    declarations.set(index, MethodNode.copy(methodNode, null, null, true, 127));
                    return null;
                }

                return null;
            }
        }
    }
}
