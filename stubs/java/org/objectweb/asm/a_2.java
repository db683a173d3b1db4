// Stand-in for ASM's AnnotationVisitor under its decompiled name; hands the work to ASM.
package org.objectweb.asm;

public abstract class a_2 extends AnnotationVisitor {
    protected a_2() {
        super(Opcodes.ASM9);
    }
}
