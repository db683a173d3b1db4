/*
 * Immutable holder that groups five Element values for class-like declaration kinds and gives them
 * value semantics. The constructor sets every public final field once, so an instance never
 * changes afterwards. equals compares the fields one by one through Equalities.Equality.equal,
 * hashCode folds their hashes with the multiplier 31, and toString prints them with labels. All
 * three methods walk the fields in the constructor's order.
 */
package app.syntax;

public final class ClassesAndInterfaces2 {
    public final Element abstractClass, anonymousClass, classKind, enumKind, interfaceKind;
    /**
     * Arguments are stored exactly as passed; all five share the Element type, so the compiler
     * will not catch two swapped arguments.
     */
    public ClassesAndInterfaces2(Element abstractClass, Element anonymousClass, Element classKind, Element enumKind, Element interfaceKind) {
        this.abstractClass = abstractClass; this.anonymousClass = anonymousClass; this.classKind = classKind; this.enumKind = enumKind; this.interfaceKind = interfaceKind;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut returns true without reading any field.
        if (this==o) return true;
        // instanceof is false for null, so a null argument returns false; because the class is
        // final, this also rejects every other type.
        if (!(o instanceof ClassesAndInterfaces2)) return false;
        var other = (ClassesAndInterfaces2)o;
        var abstractClass = this.abstractClass;
        var abstractClass2 = other.abstractClass;
        if (!Equalities.Equality.equal(abstractClass, abstractClass2)) return false;
        var anonymousClass = this.anonymousClass;
        var anonymousClass2 = other.anonymousClass;
        if (!Equalities.Equality.equal(anonymousClass, anonymousClass2)) return false;
        var classKind = this.classKind;
        var classKind2 = other.classKind;
        if (!Equalities.Equality.equal(classKind, classKind2)) return false;
        var enumKind = this.enumKind;
        var enumKind2 = other.enumKind;
        if (!Equalities.Equality.equal(enumKind, enumKind2)) return false;
        var interfaceKind = this.interfaceKind;
        var interfaceKind2 = other.interfaceKind;
        if (!Equalities.Equality.equal(interfaceKind, interfaceKind2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // Starting from 0, each step multiplies by 31 and adds the next field's hash, e.g. hashes
        // 1,2,3,4,5 give 33, 1026, 31810 and finally 986115. Every field is dereferenced here, so
        // all five must be non-null when hashCode is called.
        result = result * 31 + abstractClass.hashCode();
        result = result * 31 + anonymousClass.hashCode();
        result = result * 31 + classKind.hashCode();
        result = result * 31 + enumKind.hashCode();
        result = result * 31 + interfaceKind.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = abstractClass;
        var arg2 = anonymousClass;
        var arg3 = classKind;
        var arg4 = enumKind;
        var arg5 = interfaceKind;
        // Three labels differ from their field names: classKind prints as class, enumKind as enum
        // and interfaceKind as interface.
        return ("ClassesAndInterfaces(abstractClass=" + arg1 + ", anonymousClass=" + arg2 + ", class=" + arg3 + ", enum=" + arg4 + ", interface=" + arg5 + ')');
    }
}
