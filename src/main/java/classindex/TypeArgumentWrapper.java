/*
 * Receives one finished type argument, wraps it according to its variance character, and appends
 * it to the class type held by the owning TypeSignatureBuilder. TypeSignatureBuilder.A creates one
 * per argument, so arguments accumulate in the order they are reported.
 */
package classindex;

import java.util.ArrayList;

public final class TypeArgumentWrapper implements B7.c_2 {
   public final char variance;
   public final TypeSignatureBuilder owner;

   public TypeArgumentWrapper(char variance, TypeSignatureBuilder owner) {
      this.variance = variance;
      this.owner = owner;
   }

   @Override
   public final Object k(Object o) {
      ResolvedType2 it = (ResolvedType2) o;
      C7.l_2.f("bound", it);
      ResolvedType2 signature;
      // '+' upper bound, '-' lower bound, '=' the type itself
      switch(((char)this.variance)) {
      case 43:
         signature = new WildcardType2(it, BoundKind.UPPER_BOUND);
         break;
      case 45:
         signature = new WildcardType2(it, BoundKind.LOWER_BOUND);
         break;
      case 61:
         signature = it;
         break;
      default:
         throw new IllegalArgumentException("Unknown wildcard " + this.variance);
      }

      ArrayList newList = new ArrayList();
      TypeSignatureBuilder builder = this.owner;
      ClassType current = builder.classType;
      // owner.classType must already have been set by TypeSignatureBuilder.s. While it is null,
      // the code calls C7.l_2.l and throws.
      if (current == null) {
         C7.l_2.l("class");
         throw null;
      }

      // A fresh ClassType is built because its fields are final, and the old arguments are copied
      // first. So List<K> plus an upper-bounded Number becomes List<K, ? extends Number>.
      newList.addAll(current.typeArgs);
      newList.add(signature);
      current = builder.classType;
      if (current == null) {
         C7.l_2.l("class");
         throw null;
      }

      builder.classType = new ClassType(current.qualifiedName, newList);
      return kotlin.Unit.INSTANCE;
   }
}
