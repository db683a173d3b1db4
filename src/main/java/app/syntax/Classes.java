/*
 * Bundles the four TextStyle values used for class-related names, such as class names, exported
 * classes, and static methods and properties, into one immutable value. equals, hashCode and
 * toString all walk the same four fields in declaration order, so adding a field means updating
 * all three methods and the constructor together.
 */
package app.syntax;

import util.Equality;

public final class Classes {
    public final TextStyle className;
    public final TextStyle exportedClass;
    public final TextStyle staticMethod;
    public final TextStyle staticProperty;

    public Classes(TextStyle className, TextStyle exportedClass, TextStyle staticMethod, TextStyle staticProperty) {
        this.className = className;
        this.exportedClass = exportedClass;
        this.staticMethod = staticMethod;
        this.staticProperty = staticProperty;
    }

    /**
     * Equal only when className, exportedClass, staticMethod and staticProperty all match under
     * Equality.equal, checked in that order. Since the class is final, instanceof admits only
     * Classes, and null gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Classes)) {
            return false;
        }
        Classes other = (Classes) obj;
        TextStyle thisStyle = this.className;
        TextStyle otherStyle = other.className;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.exportedClass;
            otherStyle = other.exportedClass;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                thisStyle = this.staticMethod;
                otherStyle = other.staticMethod;
                if (!Equality.equal(thisStyle, otherStyle)) {
                    return false;
                } else {
                    thisStyle = this.staticProperty;
                    otherStyle = other.staticProperty;
                    if (!Equality.equal(thisStyle, otherStyle)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Expands to h(className)*29791 + h(exportedClass)*961 + h(staticMethod)*31 +
     * h(staticProperty), with int wraparound. For example, field hashes 1, 0, 0 and 2 give 29791 +
     * 2 = 29793. A null field throws NullPointerException, because hashCode is called on it
     * directly.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.className.hashCode();
        result = 31 * (result + this.exportedClass.hashCode());
        result = 31 * (result + this.staticMethod.hashCode());
        return result + this.staticProperty.hashCode();
    }

    /**
     * Produces Classes(className=…, exportedClass=…, staticMethod=…, staticProperty=…), and a null
     * field prints as null.
     */
    @Override
    public final String toString() {
        String text = "Classes(className=";
        text = text + this.className + ", exportedClass=";
        text = text + this.exportedClass + ", staticMethod=";
        text = text + this.staticMethod + ", staticProperty=";
        text = text + this.staticProperty + ')';
        return text;
    }
}
