/*
 * Names a type variable together with its list of bounds. TypeSignatureBuilder.C creates one for
 * each reference to a variable. Because both fields are final, TypeCollector replaces the last
 * declared parameter with a new instance whenever a bound arrives.
 */
package classindex;

import V.d0_2;

import java.util.List;

public final class TypeParameter2 extends ResolvedType2 {
   public final String name;
   public final List bounds;

   public TypeParameter2(String name, List bounds) {
      C7.l_2.f("name", name);
      C7.l_2.f("bounds", bounds);
      this.name = name;
      this.bounds = bounds;
   }

   @Override
   public String toString() {
      return d0_2.r(new StringBuilder("TypeParameter(name=").append(this.name).append(", bounds="), this.bounds, ')');
   }

   @Override
   public int hashCode() {
      // Name and bounds both count, so T with no bounds and T bounded by Number are different
      // values.
      int result = this.name.hashCode();
      result = result * 31 + this.bounds.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeParameter2)) {
         return false;
      } else {
         TypeParameter2 parameter = (TypeParameter2)other;
         if (!C7.l_2.a(this.name, parameter.name)) {
            return false;
         } else {
            return C7.l_2.a(this.bounds, parameter.bounds);
         }
      }
   }
}
