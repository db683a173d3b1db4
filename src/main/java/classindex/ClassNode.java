/*
 * Holds one class declaration in final fields: parent name, own name, modifier bits, type
 * parameters, superclass, interfaces, doc text and deprecation flag. Equality and hashing cover
 * every field, so two nodes built from the same declaration compare equal.
 */
package classindex;

import java.util.List;

public final class ClassNode extends DeclarationNode {
   public final String parent;
   public final String name;
   public final int modifiers;
   public final List typeParameters;
   public final ClassType superClass;
   public final List interfaces;
   public final String doc;
   public final boolean deprecated;

   /**
    * Only name, typeParameters and interfaces go through the check. Parent, superClass and doc are
    * unchecked and may be null, and hashCode and toString allow for that.
    */
   public ClassNode(String parent, String name, int modifiers, List typeParameters, ClassType superClass, List interfaces, String doc, boolean deprecated) {
      C7.l_2.f("name", name);
      C7.l_2.f("typeParameters", typeParameters);
      C7.l_2.f("interfaces", interfaces);
      this.parent = parent;
      this.name = name;
      this.modifiers = modifiers;
      this.typeParameters = typeParameters;
      this.superClass = superClass;
      this.interfaces = interfaces;
      this.doc = doc;
      this.deprecated = deprecated;
   }

   @Override
   public final String getParent() {
      return this.parent;
   }

   @Override
   public final String getName() {
      return this.name;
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
      return "ClassNode(parent=" + this.parent + ", name=" + this.name + ", modifiers=" + this.modifiers + ", typeParameters=" + this.typeParameters + ", superClass=" + this.superClass + ", interfaces=" + this.interfaces + ", doc=" + this.doc + ", deprecated=" + this.deprecated + ')';
   }

   @Override
   public int hashCode() {
      // This is a 31-multiplier fold over all eight fields in declaration order, and the three
      // nullable fields contribute 0 when null. Example: a null parent and a name hashing to 5
      // give 0*31+5 = 5 before modifiers are folded in.
      int fieldHash = this.parent == null ? 0 : this.parent.hashCode();
      int result = fieldHash * 31 + this.name.hashCode();
      result = result * 31 + this.modifiers;
      result = result * 31 + this.typeParameters.hashCode();
      fieldHash = this.superClass == null ? 0 : this.superClass.hashCode();
      result = result * 31 + fieldHash;
      result = result * 31 + this.interfaces.hashCode();
      fieldHash = this.doc == null ? 0 : this.doc.hashCode();
      result = result * 31 + fieldHash;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      result = result * 31 + Boolean.hashCode(this.deprecated);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassNode)) {
         return false;
      } else {
         ClassNode node = (ClassNode)other;
         // Fields are compared in the order hashCode folds them, returning false at the first
         // mismatch. Modifiers and deprecated use ==, and the rest go through C7.l_2.a.
         if (!C7.l_2.a(this.parent, node.parent)) {
            return false;
         } else if (!C7.l_2.a(this.name, node.name)) {
            return false;
         } else if (this.modifiers != node.modifiers) {
            return false;
         } else if (!C7.l_2.a(this.typeParameters, node.typeParameters)) {
            return false;
         } else if (!C7.l_2.a(this.superClass, node.superClass)) {
            return false;
         } else if (!C7.l_2.a(this.interfaces, node.interfaces)) {
            return false;
         } else if (!C7.l_2.a(this.doc, node.doc)) {
            return false;
         } else {
            return this.deprecated == node.deprecated;
         }
      }
   }
}
