// Stand-in for ASM's MethodVisitor under its decompiled name; hands the work to ASM.
package org.objectweb.asm;

public abstract class l_2 extends MethodVisitor {
    protected l_2() {
        super(Opcodes.ASM9);
    }
}
