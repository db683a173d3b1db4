/*
 * Routes a type produced by a TypeSignatureBuilder into one slot of a TypeDeclarationBuilder,
 * chosen by kind. 0 adds an interface, 1 and 2 extend the bounds of the type parameter in the last
 * position, and any other value sets the superclass. Every branch returns kotlin.Unit.INSTANCE.
 */
package classindex;

import java.util.ArrayList;
import java.util.Collection;

public final class TypeCollector implements B7.c_2 {
   public final int kind;
   public final TypeDeclarationBuilder target;

   public TypeCollector(TypeDeclarationBuilder target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object k(Object o) {
      int kind = this.kind;
      ResolvedType2 type = (ResolvedType2) o;
      switch(kind) {
      case 0: {
         // implemented interface
         C7.l_2.f("it", type);
         // Because of the cast, only ClassType values are accepted here; a type variable or a
         // primitive would throw ClassCastException.
         this.target.interfaces.add((ClassType) type);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         // bound appended to the last type parameter
         C7.l_2.f("bound", type);
         TypeDeclarationBuilder builder = this.target;
         TypeParameter2 last = (TypeParameter2) d4.l_2.j(builder.typeParameters);
         Collection bounds = (Collection) last.bounds;
         ArrayList newBounds = o7.o_2.a0((ClassType) type, bounds);
         // TypeParameter2 is immutable, so the parameter is rebuilt with the same name and the new
         // bound list and written back to index size() - 1. A parameter must already have been
         // added through u, or that index is -1.
         builder.typeParameters.set(builder.typeParameters.size() - 1, new TypeParameter2(last.name, newBounds));
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         // bound appended to the last type parameter
         C7.l_2.f("bound", type);
         TypeDeclarationBuilder builder = this.target;
         TypeParameter2 last = (TypeParameter2) d4.l_2.j(builder.typeParameters);
         Collection bounds = (Collection) last.bounds;
         ArrayList newBounds = o7.o_2.a0((ClassType) type, bounds);
         builder.typeParameters.set(builder.typeParameters.size() - 1, new TypeParameter2(last.name, newBounds));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         // superclass
         C7.l_2.f("it", type);
         ClassType superClass = (ClassType) type;
         // A later call overwrites an earlier superclass rather than adding to it.
         this.target.superClass = superClass;
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
