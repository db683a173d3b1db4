// Stand-in for ASM's FieldVisitor under its decompiled name; hands the work to ASM.
package org.objectweb.asm;

public abstract class i_2 extends FieldVisitor {
    protected i_2() {
        super(Opcodes.ASM9);
    }
}
