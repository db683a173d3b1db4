/*
 * Holds one constructor declaration in final fields: owning class name, modifiers, type
 * parameters, parameters, doc and deprecation flag. getName always returns "<init>", so
 * constructors of one class are told apart only by their other fields, all of which equals and
 * hashCode cover. MethodDeprecationVisitor rebuilds an instance with deprecated set to true rather
 * than changing one.
 */
package classindex;

import java.util.List;

public final class ConstructorNode extends DeclarationNode {
   public final String owner;
   public final int modifiers;
   public final List typeParameters;
   public final List parameters;
   public final String doc;
   public final boolean deprecated;

   /**
    * The parent argument is stored in owner, and getParent and toString expose it under the name
    * parent. Unlike parent and typeParameters, parameters is not passed to the check.
    */
   public ConstructorNode(String parent, int modifiers, List typeParameters, List parameters, String doc, boolean deprecated) {
      C7.l_2.f("parent", parent);
      C7.l_2.f("typeParameters", typeParameters);
      this.owner = parent;
      this.modifiers = modifiers;
      this.typeParameters = typeParameters;
      this.parameters = parameters;
      this.doc = doc;
      this.deprecated = deprecated;
   }

   @Override
   public final String getParent() {
      return this.owner;
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final int getModifiers() {
      return this.modifiers;
   }

   @Override
   public final String getDoc() {
      return this.doc;
   }

   @Override
   public final boolean isDeprecated() {
      return this.deprecated;
   }

   @Override
   public String toString() {
      return "ConstructorNode(parent=" + this.owner + ", modifiers=" + this.modifiers + ", typeParameters=" + this.typeParameters + ", parameters=" + this.parameters + ", doc=" + this.doc + ", deprecated=" + this.deprecated + ')';
   }

   @Override
   public int hashCode() {
      // Folds owner, modifiers, type parameters, parameters, doc and deprecated with multiplier
      // 31. Doc is the only field hashed as 0 when null.
      int result = this.owner.hashCode();
      result = result * 31 + this.modifiers;
      result = result * 31 + this.typeParameters.hashCode();
      result = result * 31 + this.parameters.hashCode();
      int docHash = this.doc == null ? 0 : this.doc.hashCode();
      result = result * 31 + docHash;
      result = result * 31 + Boolean.hashCode(this.deprecated);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstructorNode)) {
         return false;
      } else {
         ConstructorNode node = (ConstructorNode)other;
         // Fields are compared in hashCode order, stopping at the first difference.
         if (!C7.l_2.a(this.owner, node.owner)) {
            return false;
         } else if (this.modifiers != node.modifiers) {
            return false;
         } else if (!C7.l_2.a(this.typeParameters, node.typeParameters)) {
            return false;
         } else if (!C7.l_2.a(this.parameters, node.parameters)) {
            return false;
         } else if (!C7.l_2.a(this.doc, node.doc)) {
            return false;
         } else {
            return this.deprecated == node.deprecated;
         }
      }
   }
}
