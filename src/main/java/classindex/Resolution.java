/*
 * Pairs a resolved type with a flag that is true when the name denotes a class rather than a
 * value; both final fields take part in equality.
 */
package classindex;

import Equalities.Equality;

import strings.SingleImport;

public final class Resolution {

    public final boolean isStatic;

    public final ResolvedType2 type;

    public Resolution(ResolvedType2 type, boolean isStatic) {
        Equality.checkParameter("type", type);
        this.type = type;
        this.isStatic = isStatic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        return Equality.areEqual(this.type, resolution.type) && this.isStatic == resolution.isStatic;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus the flag's Boolean hash, so objects equal under equals always
        // share a hash.
        return Boolean.hashCode(this.isStatic) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resolution(type=");
        sb.append(this.type);
        sb.append(", static=");
        return SingleImport.finish(sb, this.isStatic, ')');
    }
}
