/*
 * Pairs a bound type with its direction for use inside WildcardType2. Equality and hashing combine
 * both parts, so the same type as an upper and as a lower bound gives two distinct bounds.
 * toString labels the kind as type.
 */
package classindex;

public final class TypeBound {
   public final ResolvedType2 bound;
   public final BoundKind kind;

   public TypeBound(ResolvedType2 bound, BoundKind kind) {
      C7.l_2.f("bound", bound);
      this.bound = bound;
      this.kind = kind;
   }

   @Override
   public String toString() {
      return "Bound(bound=" + this.bound + ", type=" + this.kind + ")";
   }

   @Override
   public int hashCode() {
      int result = this.bound.hashCode();
      result = result * 31 + this.kind.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeBound)) {
         return false;
      } else {
         TypeBound typeBound = (TypeBound)other;
         if (!C7.l_2.a(this.bound, typeBound.bound)) {
            return false;
         } else {
            return this.kind == typeBound.kind;
         }
      }
   }
}
