/*
 * Names a class type by its dotted qualified name plus a list of type arguments, and derives a
 * simple name once at construction. TypeSignatureBuilder creates these and, because every field is
 * final, replaces them with new instances as type arguments arrive.
 */
package classindex;

import V.d0_2;

import java.util.List;

public final class ClassType extends ResolvedType2 {
   public final String qualifiedName;
   public final String simpleName;
   public final List typeArgs;

   public ClassType(String qualifiedName) {
      this(qualifiedName, o7.w_2.f);
   }

   public ClassType(String qualifiedName, List typeArgs) {
      C7.l_2.f("qualifiedName", qualifiedName);
      C7.l_2.f("typeArgs", typeArgs);
      this.qualifiedName = qualifiedName;
      this.typeArgs = typeArgs;
      // simple name is the part after the dot found by the search
      int idx = K7.m_2.H0(qualifiedName, '.', 0, 6);
      // When the search finds no dot it returns -1 and the whole name is used, so "Foo" yields
      // simpleName "Foo".
      if (idx != -1) {
         C7.l_2.e("substring(...)", qualifiedName.substring(0, idx));
         String simpleName = qualifiedName.substring(idx + 1);
         C7.l_2.e("substring(...)", simpleName);
         this.simpleName = simpleName;
      } else {
         this.simpleName = qualifiedName;
      }
   }

   @Override
   public String toString() {
      return d0_2.r((new StringBuilder("ClassType(qualifiedName=")).append(this.qualifiedName).append(", typeArgs="), this.typeArgs, ')');
   }

   @Override
   public int hashCode() {
      // simpleName is left out of hashing and equality because it is derived from qualifiedName.
      // Only qualifiedName and typeArgs decide identity, so the same class with different
      // arguments gives unequal values.
      int result = this.qualifiedName.hashCode();
      result = result * 31 + this.typeArgs.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassType)) {
         return false;
      } else {
         ClassType classType = (ClassType)other;
         if (!C7.l_2.a(this.qualifiedName, classType.qualifiedName)) {
            return false;
         } else {
            return C7.l_2.a(this.typeArgs, classType.typeArgs);
         }
      }
   }
}
