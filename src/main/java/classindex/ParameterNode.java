package classindex;

/**
 * One parameter of a method or constructor. name is null where the index does not know it.
 */
public final class ParameterNode {
    public final String name;
    public final ResolvedType2 type;
    public final boolean varargs;

    public ParameterNode(String name, ResolvedType2 type, boolean varargs) {
        C7.l_2.f("type", type);
        this.name = name;
        this.type = type;
        this.varargs = varargs;
    }

    // Set bits in mask keep the original value: 2 the type, 4 the varargs flag; the name is kept
    public static ParameterNode copy(ParameterNode node, ResolvedType2 newType, boolean newVarargs, int mask) {
        return new ParameterNode(node.name, (mask & 2) != 0 ? node.type : newType, (mask & 4) != 0 ? node.varargs : newVarargs);
    }

    @Override
    public String toString() {
        return "ParameterNode(name=" + name + ", type=" + type + ", varargs=" + varargs + ')';
    }

    @Override
    public int hashCode() {
        return ((name == null ? 0 : name.hashCode()) * 31 + type.hashCode()) * 31 + Boolean.hashCode(varargs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterNode)) {
            return false;
        }
        ParameterNode node = (ParameterNode) other;
        return C7.l_2.a(name, node.name) && type.equals(node.type) && varargs == node.varargs;
    }
}
