/*
 * Watches the annotations on one field. When one has the simple name Deprecated, it swaps that
 * field's entry in the shared context declaration list for a deprecated copy. The entry is found
 * by identity, so a structurally equal declaration elsewhere in the list is not replaced instead.
 */
package classindex;

import java.util.ArrayList;
import java.util.Iterator;

public final class FieldDeprecationVisitor extends org.objectweb.asm.i_2 {
   public final DeclarationContext context;
   public final FieldNode field;

   public FieldDeprecationVisitor(DeclarationContext context, FieldNode field) {
      this.context = context;
      this.field = field;
   }

   @Override
   public final org.objectweb.asm.a_2 visitAnnotation(String descriptor, boolean visible) {
      C7.l_2.f("descriptor", descriptor);
      DeclarationContext context = this.context;
      // Only the simple name is compared, so an annotation type named Deprecated in any package
      // matches. The visible flag plays no part.
      if (C7.l_2.a(((ClassType) DeclarationContext.fromDescriptor(descriptor)).simpleName, "Deprecated")) {
         ArrayList declarations = context.declarations;
         Iterator iterator = declarations.iterator();

         int index = 0;
         while(true) {
            if (!iterator.hasNext()) {
               // If the field is not in the list, index stays -1, and ArrayList.set then throws
               // IndexOutOfBoundsException.
               index = -1;
               break;
            }

            Object next = iterator.next();
            if (next == this.field) {
               break;
            }

            ++index;
         }

         // replace the field with a copy marked deprecated
         FieldNode deprecatedCopy = FieldNode.copy(this.field, null, true, 31);
         declarations.set(index, deprecatedCopy);
         // Null is returned whether or not the annotation matched.
         return null;
      }

      return null;
   }
}
