/*
 * A wildcard type argument with an optional bound. A null bound means unbounded, as
 * TypeSignatureBuilder.B produces, and hashes as 0.
 */
package classindex;

public final class WildcardType2 extends ResolvedType2 {
   public final TypeBound bound;

   /**
    * Wraps the type and direction in a new TypeBound before storing it.
    */
   public WildcardType2(ResolvedType2 bound, BoundKind kind) {
      this(new TypeBound(bound, kind));
   }

   public WildcardType2(TypeBound bound) {
      this.bound = bound;
   }

   @Override
   public String toString() {
      return "WildcardType(bound=" + this.bound + ")";
   }

   @Override
   public int hashCode() {
      return this.bound != null ? this.bound.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WildcardType2)) {
         return false;
      } else {
         WildcardType2 wildcard = (WildcardType2)other;
         return C7.l_2.a(this.bound, wildcard.bound);
      }
   }
}
