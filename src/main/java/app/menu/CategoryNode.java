/*
 * A value type for a named entry at a FilePath with an order number, extending TextTree. equals,
 * hashCode and toString use name, path and order, while kind is fixed at 2 and plays no part in
 * equality.
 */
package app.menu;

import app.files.FilePath;
import app.util.Equality;

public final class CategoryNode extends TextTree {
    public final String name;
    
    public final FilePath path;
    
    public final int order;

    public final int kind;

    public CategoryNode(String name, FilePath path, int order) {
        // name and path must be non-null, because hashCode calls hashCode on both without a null
        // check.
        Equality.checkNotNullParameter("name", name);
        Equality.checkNotNullParameter("path", path);
        this.name = name;
        this.path = path;
        this.order = order;
        // Every CategoryNode reports kind 2 through getKind, whatever its arguments.
        this.kind = 2;
    }

    @Override
    public final FilePath getPath() {
        return this.path;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryNode(name=");
        sb.append(this.name);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", order=");
        return V.d0_2.p(sb, this.order, ')');
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final int hashCode() {
        // Computes (name*31 + path)*31 + order from the same three fields equals compares, so
        // equal nodes hash equally; int overflow simply wraps.
        return Integer.hashCode(this.order) + ((this.path.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryNode)) {
            return false;
        }
        CategoryNode that = (CategoryNode) other;
        return Equality.areEqual(this.name, that.name) && Equality.areEqual(this.path, that.path) && this.order == that.order;
    }
}
