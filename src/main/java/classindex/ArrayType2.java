/*
 * Holds an array type as just its element type. Equality and hashing delegate wholly to that
 * element, so arrays with equal element types are equal and share the element's hash code.
 */
package classindex;

public final class ArrayType2 extends ResolvedType2 {
   public final ResolvedType2 elementType;

   public ArrayType2(ResolvedType2 elementType) {
      C7.l_2.f("type", elementType);
      this.elementType = elementType;
   }

   @Override
   public String toString() {
      return "ArrayType(type=" + this.elementType + ")";
   }

   @Override
   public int hashCode() {
      return this.elementType.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArrayType2)) {
         return false;
      } else {
         ArrayType2 arrayType = (ArrayType2)other;
         return C7.l_2.a(this.elementType, arrayType.elementType);
      }
   }
}
